/*
 * Tells Hilt to build ProfileService from the app's Retrofit instance once per singleton
 * component, so every injection point receives the same instance.
 */
package app.pay

import com.branono.memeshorts.profile.model.service.ProfileService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ProfileServiceModule {

    @Provides
    @Singleton
    fun createProfileService(retrofit: Retrofit): ProfileService {
        return retrofit.create(ProfileService::class.java)
    }
}
