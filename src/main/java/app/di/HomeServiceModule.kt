/*
 * Hilt module for the singleton component that turns the shared Retrofit into the home and
 * collection API services. Each service is created once by retrofit.create and then reused. The
 * nested entry point lets code built outside injection pull HomeRepository from that same
 * component.
 */
package app.di

import com.branono.memeshorts.home.model.HomeRepository
import com.branono.memeshorts.home.model.service.CollectionService
import com.branono.memeshorts.home.model.service.HomeService
import dagger.hilt.components.SingletonComponent
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object HomeServiceModule {

    @Provides
    @Singleton
    fun provideHomeService(retrofit: Retrofit): HomeService {
        return retrofit.create(HomeService::class.java)
    }

    @Provides
    @Singleton
    fun provideCollectionService(retrofit: Retrofit): CollectionService {
        return retrofit.create(CollectionService::class.java)
    }

    /**
     * For the home page preload, which TheRouter creates outside injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HomeServiceEntryPoint {
        fun getHomeRepository(): HomeRepository
    }
}
