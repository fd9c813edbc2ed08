/*
 * Builds CommonModel from a CommonService resolved through the provider. ScopeMetadata names no
 * scope here. Each get resolves the service and constructs a new CommonModel through newInstance,
 * which also accepts a service directly.
 */
package com.branono.memeshorts.common.model;

import com.branono.memeshorts.common.model.service.CommonService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModel_Factory implements Factory<CommonModel> {
  private final Provider<CommonService> serviceProvider;

  public CommonModel_Factory(Provider<CommonService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommonModel get() {
    return newInstance(serviceProvider.get());
  }

  public static CommonModel_Factory create(Provider<CommonService> serviceProvider) {
    return new CommonModel_Factory(serviceProvider);
  }

  public static CommonModel newInstance(CommonService service) {
    // Passes the service straight to the constructor. Nothing is added or checked on the way.
    return new CommonModel(service);
  }
}
