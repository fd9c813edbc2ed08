/*
 * Registers a Hilt singleton binding that builds EllatiaService from the injected Retrofit
 * instance, so every consumer shares one generated client.
 */
package app.ellatia

import com.branono.memeshorts.playet.model.service.EllatiaService
import dagger.hilt.components.SingletonComponent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object EllatiaModule {

    @Singleton
    @Provides
    fun provideEllatiaService(retrofit: Retrofit): EllatiaService {
        return retrofit.create(EllatiaService::class.java)
    }
}
