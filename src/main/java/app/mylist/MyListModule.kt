/*
 * Provides MyListService in Hilt's application-wide SingletonComponent by having the injected
 * Retrofit generate an implementation of the interface; @Singleton keeps one instance for all
 * injections.
 */
package app.mylist

import com.branono.memeshorts.mylist.model.service.MyListService
import dagger.hilt.components.SingletonComponent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MyListModule {


    @Singleton
    @Provides
    fun provideMyListService(retrofit: Retrofit): MyListService =
        retrofit.create(MyListService::class.java)


}
