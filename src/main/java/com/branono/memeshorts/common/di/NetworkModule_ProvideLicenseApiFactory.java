/*
 * Supplies LicenseApi by resolving Retrofit from its provider on each get and passing it to the
 * module's provideLicenseApi. The singleton scope appears only as annotation metadata. Nothing is
 * cached in this class, so repeated get calls each reach the module.
 */
package com.branono.memeshorts.common.di;

import com.branono.memeshorts.common.util.license.LicenseApi;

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
public final class NetworkModule_ProvideLicenseApiFactory implements Factory<LicenseApi> {
  /**
   * Resolved inside get, so Retrofit is requested only when the API is needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLicenseApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LicenseApi get() {
    return provideLicenseApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideLicenseApiFactory create(Provider<Retrofit> retrofitProvider) {
    // Creates a separate factory per call, holding the given provider.
    return new NetworkModule_ProvideLicenseApiFactory(retrofitProvider);
  }

  /**
   * Static entry for callers without a factory; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static LicenseApi provideLicenseApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLicenseApi(retrofit));
  }
}
