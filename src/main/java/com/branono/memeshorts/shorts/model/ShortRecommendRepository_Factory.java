/*
 * Builds ShortRecommendRepository instances for injection. get pulls a ShortRecommendService from
 * the provider and hands it to createModel, which calls the constructor. create wraps a provider
 * in a factory, and createModel serves callers that already hold a service.
 */
package com.branono.memeshorts.shorts.model;

import com.branono.memeshorts.shorts.model.service.ShortRecommendService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShortRecommendRepository_Factory implements Factory<ShortRecommendRepository> {
  private final Provider<ShortRecommendService> serviceProvider;

  public ShortRecommendRepository_Factory(Provider<ShortRecommendService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShortRecommendRepository get() {
    // Each call builds a new repository; any sharing depends on the provider and scope around it.
    return createModel(serviceProvider.get());
  }

  public static ShortRecommendRepository_Factory create(Provider<ShortRecommendService> serviceProvider) {
    return new ShortRecommendRepository_Factory(serviceProvider);
  }

  public static ShortRecommendRepository createModel(ShortRecommendService service) {
    return new ShortRecommendRepository(service);
  }
}
