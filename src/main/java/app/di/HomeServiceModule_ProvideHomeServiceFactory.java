/*
 * Dagger factory that builds a HomeService from a Retrofit instance by handing it to
 * HomeServiceModule.INSTANCE.provideHomeService. The get method pulls a Retrofit from the stored
 * provider and passes it to the static provideHomeService, which checks the result. The static
 * create method only wraps a provider in a new factory.
 */
package app.di;

import com.branono.memeshorts.home.model.service.HomeService;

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
public final class HomeServiceModule_ProvideHomeServiceFactory implements Factory<HomeService> {
    private final Provider<Retrofit> retrofitProvider;

    public HomeServiceModule_ProvideHomeServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HomeService get() {
        // A Retrofit is requested from the provider on every get call; this class keeps no
        // HomeService of its own.
        return provideHomeService(retrofitProvider.get());
    }

    public static HomeService provideHomeService(Retrofit retrofit) {
        // Throws if the module method returns null, so get never hands back a null HomeService.
        return Preconditions.checkNotNullFromProvides(HomeServiceModule.INSTANCE.provideHomeService(retrofit));
    }

    public static HomeServiceModule_ProvideHomeServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new HomeServiceModule_ProvideHomeServiceFactory(retrofitProvider);
    }
}
