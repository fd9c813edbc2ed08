/*
 * Supplies CommonService by taking a Retrofit instance from the injected provider on each get and
 * passing it to the module's provideCommonService. The singleton scope is only recorded as
 * annotation metadata. This class keeps no cached result, so each get call asks the provider and
 * the module again.
 */
package com.branono.memeshorts.common.di;

import com.branono.memeshorts.common.model.service.CommonService;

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
public final class NetworkModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  /**
   * Held as a provider and resolved inside get, not in the constructor, so Retrofit is obtained
   * only when a service is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommonServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    return provideCommonService(retrofitProvider.get());
  }

  /**
   * Returns a new factory on every call, each bound to the provider it was given.
   */
  public static NetworkModule_ProvideCommonServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommonServiceFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance; the module's result passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static CommonService provideCommonService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommonService(retrofit));
  }
}
