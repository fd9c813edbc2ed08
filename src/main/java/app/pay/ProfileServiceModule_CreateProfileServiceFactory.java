/*
 * Supplies ProfileService to Dagger. get() takes a Retrofit from the stored provider and hands it
 * to the static provideProfileService, which checks for a null result. No instance is kept, so the
 * Singleton scope here is metadata only.
 */
package app.pay;

import com.branono.memeshorts.profile.model.service.ProfileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileServiceModule_CreateProfileServiceFactory implements Factory<ProfileService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileServiceModule_CreateProfileServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return provideProfileService(retrofitProvider.get());
  }

  public static ProfileService provideProfileService(Retrofit retrofit) {
    // The static method is named provide, but the module method it calls is createProfileService.
    // Search for both names when tracing.
    return Preconditions.checkNotNullFromProvides(ProfileServiceModule.INSTANCE.createProfileService(retrofit));
  }

  public static ProfileServiceModule_CreateProfileServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileServiceModule_CreateProfileServiceFactory(retrofitProvider);
  }
}
