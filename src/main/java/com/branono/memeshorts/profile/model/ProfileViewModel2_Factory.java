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
public final class ProfileViewModel2_Factory implements Factory<ProfileViewModel2> {
    private final Provider<ProfileService> serviceProvider;

    public ProfileViewModel2_Factory(Provider<ProfileService> serviceProvider) {

        this.serviceProvider = serviceProvider;
    }

    @Override
    public ProfileViewModel2 get() {
        // Each get() pulls a service from the provider and builds a new ProfileViewModel2; this
        // factory caches nothing.
        return createRepository(serviceProvider.get());
    }

    /**
     * Static entry point for callers that already hold a ProfileService and so need no provider.
     */
    public static ProfileViewModel2 createRepository(ProfileService service) {
        return new ProfileViewModel2(service);
    }

    /**
     * Creates a factory that obtains the {@link ProfileService} from the given provider.
     */
    public static ProfileViewModel2_Factory create(
            Provider<ProfileService> taskServiceProvider) {
        return new ProfileViewModel2_Factory(taskServiceProvider);
    }
}
