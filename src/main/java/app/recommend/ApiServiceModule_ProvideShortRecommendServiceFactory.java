/*
 * Supplies ShortRecommendService to Dagger. get() pulls a Retrofit from the stored provider and
 * forwards it to the static provideShortRecommendService. That method calls
 * ApiServiceModule.INSTANCE and throws NullPointerException if the module returns null.
 * ScopeMetadata only records Singleton, and no instance is cached, so each get() yields a new
 * service.
 */
package app.recommend;

import com.branono.memeshorts.shorts.model.service.ShortRecommendService;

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
public final class ApiServiceModule_ProvideShortRecommendServiceFactory implements Factory<ShortRecommendService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideShortRecommendServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShortRecommendService get() {
    return provideShortRecommendService(retrofitProvider.get());
  }

  public static ShortRecommendService provideShortRecommendService(Retrofit retrofit) {
    // Callers that already hold a Retrofit can use this static method without a factory instance.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideShortRecommendService(retrofit));
  }

  public static ApiServiceModule_ProvideShortRecommendServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideShortRecommendServiceFactory(retrofitProvider);
  }
}
