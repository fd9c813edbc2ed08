/*
 * Hilt module for the singleton component that creates ShortRecommendService from the injected
 * Retrofit with retrofit.create, once per component because of @Singleton.
 */
package app.recommend

import com.branono.memeshorts.shorts.model.service.ShortRecommendService
import dagger.hilt.components.SingletonComponent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ApiServiceModule {


    @Singleton
    @Provides
    fun provideShortRecommendService(retrofit: Retrofit): ShortRecommendService =
        retrofit.create(ShortRecommendService::class.java)


}
