package app.recommend

import com.branono.memeshorts.shorts.model.service.ShortRecommendService
import componentdef.AppComponentDefinition
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(AppComponentDefinition::class)
object ApiServiceModule {


    @Singleton
    @Provides
    fun provideShortRecommendService(retrofit: Retrofit): ShortRecommendService =
        retrofit.create(ShortRecommendService::class.java)


}
