package com.branono.memeshorts.profile.model;

import com.branono.memeshorts.profile.model.service.ProfileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
    private final Provider<ProfileService> serviceProvider;

    public ProfileRepository_Factory(Provider<ProfileService> serviceProvider) {

        this.serviceProvider = serviceProvider;
    }

    @Override
    public ProfileRepository get() {
        // Each get() pulls a service from the provider and builds a new ProfileRepository; this
        // factory caches nothing.
        return createRepository(serviceProvider.get());
    }

    /**
     * Static entry point for callers that already hold a ProfileService and so need no provider.
     */
    public static ProfileRepository createRepository(ProfileService service) {
        return new ProfileRepository(service);
    }

    /**
     * Creates a factory that obtains the {@link ProfileService} from the given provider.
     */
    public static ProfileRepository_Factory create(
            Provider<ProfileService> serviceProvider) {
        return new ProfileRepository_Factory(serviceProvider);
    }
}
