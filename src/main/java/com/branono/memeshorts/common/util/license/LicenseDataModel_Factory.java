/*
 * Dagger factory that builds a LicenseDataModel from a LicenseApi supplied by a provider. Each get
 * call resolves the provider and constructs a new model, and newInstance builds one directly from
 * an existing LicenseApi.
 */
package com.branono.memeshorts.common.util.license;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LicenseDataModel_Factory implements Factory<LicenseDataModel> {
  private final Provider<LicenseApi> serviceProvider;

  public LicenseDataModel_Factory(Provider<LicenseApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LicenseDataModel get() {
    return newInstance(serviceProvider.get());
  }

  public static LicenseDataModel_Factory create(Provider<LicenseApi> serviceProvider) {
    return new LicenseDataModel_Factory(serviceProvider);
  }

  public static LicenseDataModel newInstance(LicenseApi service) {
    return new LicenseDataModel(service);
  }
}
