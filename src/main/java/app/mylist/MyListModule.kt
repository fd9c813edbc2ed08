package app.mylist

import com.branono.memeshorts.mylist.model.service.MyListService
import componentdef.AppComponentDefinition
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(AppComponentDefinition::class)
object MyListModule {


    @Singleton
    @Provides
    fun provideMyListService(retrofit: Retrofit): MyListService =
        retrofit.create(MyListService::class.java)


}
