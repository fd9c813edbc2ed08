/*
 * Dagger factory that builds EllatiaRepository around an EllatiaService taken from the provider it
 * is given at construction.
 */
package com.branono.memeshorts.playet.model;

import com.branono.memeshorts.playet.model.service.EllatiaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EllatiaRepository_Factory implements Factory<EllatiaRepository> {
  private final Provider<EllatiaService> serviceProvider;

  public EllatiaRepository_Factory(Provider<EllatiaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EllatiaRepository get() {
    // The service provider is queried on every call, so each get() builds a new EllatiaRepository.
    return newInstance(serviceProvider.get());
  }

  /**
   * Builds the repository directly from a service the caller already has, without consulting any
   * provider.
   */
  public static EllatiaRepository newInstance(EllatiaService service) {
    return new EllatiaRepository(service);
  }

  /**
   * Equivalent to the constructor; no service is requested until get() is called.
   */
  public static EllatiaRepository_Factory create(Provider<EllatiaService> serviceProvider) {
    return new EllatiaRepository_Factory(serviceProvider);
  }
}
