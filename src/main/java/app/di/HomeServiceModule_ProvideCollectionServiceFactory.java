/*
 * Passes Retrofit from the provider to HomeServiceModule.provideCollectionService and rejects a
 * null result. Nothing is cached here, so there is a single shared instance only if the component
 * wraps this factory in its singleton scope.
 */
package app.di;

import com.branono.memeshorts.home.model.service.CollectionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds CollectionService from a Retrofit provider. The singleton scope is
 * recorded in metadata for the component to apply.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeServiceModule_ProvideCollectionServiceFactory implements Factory<CollectionService> {
    private final Provider<Retrofit> retrofitProvider;

    public HomeServiceModule_ProvideCollectionServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CollectionService get() {
        // Retrofit is requested again on each get(), which is why the field holds the provider
        // instead of a Retrofit.
        return provideCollectionService(retrofitProvider.get());
    }

    public static CollectionService provideCollectionService(Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(HomeServiceModule.INSTANCE.provideCollectionService(retrofit));
    }

    public static HomeServiceModule_ProvideCollectionServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new HomeServiceModule_ProvideCollectionServiceFactory(retrofitProvider);
    }
}
