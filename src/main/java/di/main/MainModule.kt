/*
 * Binds MainService in Hilt's SingletonComponent. Retrofit.create builds the implementation from
 * the injected Retrofit, and @Singleton reuses that one instance everywhere.
 */
package di.main

import com.branono.memeshorts.main.model.service.MainService
import dagger.hilt.components.SingletonComponent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MainModule {
    @Singleton
    @Provides
    fun provideMainService(retrofit: Retrofit): MainService =
        retrofit.create(MainService::class.java)
}
