/*
 * Supplies HomeRepository instances to Dagger. get asks the held HomeService provider for a
 * service on every call and passes it to createModel, so each call builds a new repository.
 */
package com.branono.memeshorts.home.model;

import com.branono.memeshorts.home.model.service.HomeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  /**
   * Asked for a service on each get call; the factory never keeps the service it receives.
   */
  private final Provider<HomeService> serviceProvider;

  public HomeRepository_Factory(Provider<HomeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HomeRepository get() {
    return createModel(serviceProvider.get());
  }

  public static HomeRepository_Factory create(Provider<HomeService> serviceProvider) {
    return new HomeRepository_Factory(serviceProvider);
  }

  public static HomeRepository createModel(HomeService service) {
    return new HomeRepository(service);
  }
}
