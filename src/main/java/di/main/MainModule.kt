package di.main

import com.branono.memeshorts.main.model.service.MainService
import componentdef.AppComponentDefinition
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(AppComponentDefinition::class)
object MainModule {
    @Singleton
    @Provides
    fun provideMainService(retrofit: Retrofit): MainService =
        retrofit.create(MainService::class.java)
}
