/*
 * Dagger factory that builds a LicenseViewModel from a LicenseDataModel provider. Each get call
 * resolves the provider and constructs a new view model, and newInstance wraps an already obtained
 * LicenseDataModel.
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
public final class LicenseViewModel_Factory implements Factory<LicenseViewModel> {
  private final Provider<LicenseDataModel> modelProvider;

  public LicenseViewModel_Factory(Provider<LicenseDataModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public LicenseViewModel get() {
    return newInstance(modelProvider.get());
  }

  public static LicenseViewModel_Factory create(Provider<LicenseDataModel> modelProvider) {
    return new LicenseViewModel_Factory(modelProvider);
  }

  public static LicenseViewModel newInstance(LicenseDataModel model) {
    return new LicenseViewModel(model);
  }
}
