/*
 * Supplies MyListService to Dagger. get() takes a Retrofit from the stored provider and passes it
 * to the static provideMyListService. That method calls MyListModule.INSTANCE and throws if the
 * module returns null. ScopeMetadata only records Singleton, and no instance is cached, so each
 * get() builds a new service.
 */
package app.mylist;

import com.branono.memeshorts.mylist.model.service.MyListService;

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
public final class MyListModule_ProvideMyListServiceFactory implements Factory<MyListService> {
  private final Provider<Retrofit> retrofitProvider;

  public MyListModule_ProvideMyListServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyListService get() {
    // The provider is queried on every call, not once in the constructor.
    return provideMyListService(retrofitProvider.get());
  }

  public static MyListService provideMyListService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MyListModule.INSTANCE.provideMyListService(retrofit));
  }

  public static MyListModule_ProvideMyListServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new MyListModule_ProvideMyListServiceFactory(retrofitProvider);
  }
}
