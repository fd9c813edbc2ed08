/*
 * Supplies EllatiaService to Dagger. get() asks the stored provider for a Retrofit and passes it
 * to the static provideEllatiaService. That method delegates to EllatiaModule.INSTANCE and checks
 * the result. create and the constructor only store the provider, and the static method can be
 * called directly when a Retrofit is already at hand.
 */
package app.ellatia;

import com.branono.memeshorts.playet.model.service.EllatiaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope is recorded only as metadata. No instance is kept, so every get() reads
 * Retrofit and builds a new EllatiaService.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EllatiaModule_ProvideEllatiaServiceFactory implements Factory<EllatiaService> {
  private final Provider<Retrofit> retrofitProvider;

  public EllatiaModule_ProvideEllatiaServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EllatiaService get() {
    return provideEllatiaService(retrofitProvider.get());
  }

  public static EllatiaService provideEllatiaService(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here, so a null service never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(EllatiaModule.INSTANCE.provideEllatiaService(retrofit));
  }

  public static EllatiaModule_ProvideEllatiaServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new EllatiaModule_ProvideEllatiaServiceFactory(retrofitProvider);
  }
}
