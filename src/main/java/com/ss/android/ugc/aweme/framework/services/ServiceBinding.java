package com.ss.android.ugc.aweme.framework.services;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * a helper builder to add a provider
 * @param <T> service class of the instance provided by the provider
 */
public final class ServiceBinding<T>{
    ServiceHub container;
    Class<T> serviceClass;
    Provider<T> provider;

    /**
     * Binding registers at once. Providers for a class share one insertion-ordered set, so
     * resolve, which takes the first element, picks the earliest bound provider.
     */
    ServiceBinding(ServiceHub hub, Class<T> sc, Provider<T> pd) {
        container = hub;
        serviceClass = sc;
        provider = pd;
        synchronized (hub.multiProviders) {
            Set<Provider<?>> providerSet = hub.multiProviders.get(serviceClass);
            if (providerSet == null) {
                providerSet = Collections.synchronizedSet(new LinkedHashSet<Provider<?>>());
                providerSet.add(provider);
                hub.multiProviders.put(serviceClass, providerSet);
            } else {
                providerSet.add(provider);
            }
        }
    }

    /*
    Makes the instance that is created via the original provider "singleton". This is a convenience
helper which delegates instance invocation to the original provider's method and caches its result,
returns the result for the following find requests.
*/
    public ServiceBinding<T> cacheProvider() {
        Set<Provider<?>> providerSet = container.multiProviders.get(serviceClass);
        // Wrapping happens once, so repeat calls keep the same cached provider. Remove then add
        // moves the wrapper to the end of the set's order, behind providers bound later.
        if (!(provider instanceof SingletonProvider)) {
            providerSet.remove(provider);
            provider = new SingletonProvider<>(provider);
            providerSet.add(provider);
        }
        return this;
    }
}
