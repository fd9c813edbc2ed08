/*
 * Supplies MainService to the dependency graph. get pulls a Retrofit from the stored provider and
 * passes it to MainModule.provideMainService. The constructor and create only keep that provider.
 * The scope metadata marks the binding as a singleton.
 */
package di.main;

import com.branono.memeshorts.main.model.service.MainService;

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
public final class MainModule_ProvideMainServiceFactory implements Factory<MainService> {
  private final Provider<Retrofit> retrofitProvider;

  public MainModule_ProvideMainServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainService get() {
    return provideMainService(retrofitProvider.get());
  }

  public static MainService provideMainService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideMainService(retrofit));
  }

  public static MainModule_ProvideMainServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new MainModule_ProvideMainServiceFactory(retrofitProvider);
  }
}
