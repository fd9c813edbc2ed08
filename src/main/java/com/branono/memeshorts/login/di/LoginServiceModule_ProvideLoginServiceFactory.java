/*
 * Dagger factory that makes a LoginService by taking a Retrofit from its provider and passing it
 * to LoginServiceModule's provide method, refusing a null result.
 */
package com.branono.memeshorts.login.di;

import com.branono.memeshorts.login.model.service.LoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginServiceModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final Provider<Retrofit> retrofitProvider;

  public LoginServiceModule_ProvideLoginServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // Asks the provider for Retrofit on each get(); this class keeps no cached LoginService, so
    // any Singleton reuse depends on whoever holds the factory.
    return provideLoginService(retrofitProvider.get());
  }

  public static LoginServiceModule_ProvideLoginServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new LoginServiceModule_ProvideLoginServiceFactory(retrofitProvider);
  }

  public static LoginService provideLoginService(Retrofit retrofit) {
    // Throws if the module returns null, so callers never receive a null LoginService.
    return dagger.internal.Preconditions.checkNotNullFromProvides(LoginServiceModule.INSTANCE.provideLoginService(retrofit));
  }
}
