/*
 * Builds MainRepository instances from a MainService provider. get pulls a service from
 * serviceProvider and hands it to newMainRepository, so each call constructs a new repository.
 * create wraps a provider in a factory, while the static newMainRepository builds a repository
 * directly from a given service.
 */
package com.branono.memeshorts.main.model;

import com.branono.memeshorts.main.model.service.MainService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<MainService> serviceProvider;

  public MainRepository_Factory(Provider<MainService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MainRepository get() {
    return newMainRepository(serviceProvider.get());
  }

  public static MainRepository newMainRepository(MainService service) {
    return new MainRepository(service);
  }

  public static MainRepository_Factory create(Provider<MainService> serviceProvider) {
    return new MainRepository_Factory(serviceProvider);
  }
}
