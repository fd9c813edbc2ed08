package com.ss.android.ugc.aweme.framework.services;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * a helper builder to add a provider
 * @param <T> service class of the instance provided by the provider
 */
public final class NamedServiceBinding<T> {
    Map<Class<?>, Map<String, Provider<?>>> registry;

    Class<T> serviceClass;

    String name;

    Provider<T> provider;

    /**
     * Providers are kept per class, then per name. The inner map is created on first use for a
     * class, and binding a name again replaces its earlier provider.
     */
    NamedServiceBinding(Map<Class<?>, Map<String, Provider<?>>> registry, Class<T> sc, String name, Provider<T> pd) {

        this.registry = registry;

        this.name = name;

        this.serviceClass = sc;

        this.provider = pd;

        Map<String, Provider<?>> registryOfThisType;

        synchronized (this.registry) {

            registryOfThisType = this.registry.get(serviceClass);

            if (registryOfThisType == null) {

                registryOfThisType = Collections.synchronizedMap(new HashMap<String, Provider<?>>());

                this.registry.put(serviceClass, registryOfThisType);
            }
        }

        registryOfThisType.put(name, this.provider);
    }

    /*
    Makes the instance that is created via the original provider "singleton". This is a convenience
helper which delegates instance invocation to the original provider's method and caches its result,
returns the result for the following find requests.
*/
    public NamedServiceBinding<T> cacheProvider() {

        // Wrapping happens once, so repeat calls keep the same cached provider.
        if (!(this.provider instanceof SingletonProvider)) {

            Map<String, Provider<?>> registryOfThisType = this.registry.get(this.serviceClass);

            registryOfThisType.remove(provider);

            this.provider = new SingletonProvider<>(provider);

            // Putting under the same name overwrites the unwrapped provider's entry.
            registryOfThisType.put(name, this.provider);
        }

        return this;
    }
}
