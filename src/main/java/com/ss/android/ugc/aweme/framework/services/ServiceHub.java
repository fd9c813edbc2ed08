/*
 * Central lookup for service instances, which tries several sources in a fixed order. resolve
 * first asks providers bound through bind, held in multiProviders. It then tries ServiceRegistry's
 * delegates and stored objects, then optionally ServiceImplLoader for names added through
 * addKnownName(s). Last comes resolveFallback, which can defer to ServiceContainer and a default
 * factory. getAll follows a similar order for sets of instances, and one shared hub is reached via
 * getInstance.
 */
package com.ss.android.ugc.aweme.framework.services;

import delegate.AabDelegateLoader;

import com.ss.android.ugc.aweme.framework.services.annotation.IAabDelegate;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This is the central hub to get/register services to/from
 */
public final class ServiceHub {

     /**
      * Per service class, the providers in insertion order, filled by ServiceBinding; resolve uses
      * the first one and getAll calls every one.
      */
     final ConcurrentHashMap<Class<?>, Set<Provider<?>>> multiProviders = new ConcurrentHashMap<>();

     final Map<Class<?>, Map<String, Provider<?>>> namedProviders = new ConcurrentHashMap<>();

    private static final class HubHolder {

        private static final ServiceHub instance = new ServiceHub();
    }

    public static ServiceHub getInstance() {
        return HubHolder.instance;
    }

    private ServiceHub() {
    }

    /**
     * Class names allowed to reach ServiceImplLoader; findFirst and collectAll return nothing for
     * classes not listed here.
     */
    final Set<String> knownNames = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    public volatile boolean defaultFallback = true;

    /**
     * When true, resolveFallback discards a found instance whose class name is in
     * ServiceRegistry's loaded names and looks the service up in ServiceContainer instead.
     */
    public volatile boolean blacklistEnabled = false;

    public void setDefaultFallback(boolean fallback) {
        defaultFallback = fallback;
    }

    /**
     * Bound providers take priority: the result of each one's get goes into an ordered set, and
     * the registry's set is merged in only when includeRegistry is true. Without bound providers,
     * the registry set is returned if it is non-empty; otherwise the result is the
     * ServiceImplLoader scan from collectAll.
     */
    public <T> Set<T> getAll(Class<T> cls, boolean includeRegistry) {
        Set<Provider<?>> providers = multiProviders.get(cls);
        if (providers != null && !providers.isEmpty()) {
            Set<T> instances = Collections.synchronizedSet(new LinkedHashSet<T>());
            for (Provider<?> provider : providers) {
                @SuppressWarnings("unchecked")
                T instance = (T) provider.get();
                instances.add(instance);
            }
            if (includeRegistry) {
                Set<T> instancesRegistry = ServiceRegistry.getInstance().getServiceSet(cls);
                if (instancesRegistry != null && !instancesRegistry.isEmpty()) {
                    instances.addAll(instancesRegistry);
                }
            }
            return instances;
        }

        Set<T> instances = ServiceRegistry.getInstance().getServiceSet(cls);
        if (instances != null && !instances.isEmpty()) {
            return instances;
        }

        return collectAll(cls);
    }

    /**
     * Providers added here go to ServiceContainer, not multiProviders, so resolve reaches them
     * only through resolveFallback.
     */
    public <T> void addProvider(Class<T> cls, Provider<T> provider, boolean singleton) {
        if (singleton) {
            provider = new SingletonProvider<>(provider);
        }

        ServiceContainer.getInstance().putProvider(cls, provider);
    }

    public <T> Set<T> getAllServices(Class<T> cls) {
        return getAll(cls, false);
    }

    /**
     * Expose the mutil providers map to enable low-level operations.
     */
    public ConcurrentHashMap getMultiProviders() {
        return multiProviders;
    }

    public <T> void addProvider(Class<T> cls, Provider<T> provider) {
        addProvider(cls, provider, true);
    }

    /**
     * Passing true for haveFindFirst makes resolve return null when both registry lookups miss,
     * which skips findFirst and the default fallback.
     */
    public <T> T get2(Class<T> cls) {
        return resolve(cls, false, defaultFallback,true);
    }

    @SuppressWarnings("unchecked")
    public <T> T getNamed(Class<T> cls, String name) {
        // Null when the class has no named map or the name was never bound.
        Map<String, Provider<?>> registryOfThisType = namedProviders.get(cls);
        if (registryOfThisType != null && registryOfThisType.containsKey(name)) {
            return (T) registryOfThisType.get(name).get();
        }
        return null;
    }

    public <T> NamedServiceBinding bindNamed(Class<T> cls, String name, Provider<T> provider) {
        return new NamedServiceBinding<>(namedProviders, cls, name, provider);
    }

    public void addKnownNames(Set<String> names) {
        knownNames.addAll(names);
    }

    public void addKnownName(String name) {
        knownNames.add(name);
    }

    private IAabDelegate loadDelegate(String className) {
        return AabDelegateLoader.load(className);
    }

    public Map<Class<?>, Map<String, Provider<?>>> getNamedProviders() {
        return namedProviders;
    }

    /**
     * Example: with blacklistEnabled set and the found object's class listed as loaded, the value
     * is replaced by ServiceContainer's result, which may be null. A null then becomes the
     * default-factory instance only if defaultFallback is true.
     */
    private <T> T resolveFallback(T value, boolean defaultFallback, Class<T> cls) {
        if (value == null || (blacklistEnabled && ServiceRegistry.getLoadedNames().contains(value.getClass().getName()))) {
            value = ServiceContainer.getInstance().resolve(cls);
        }
        if (value == null && defaultFallback) {
            //Create a default instance
            new DefaultServiceFactory();
            value = DefaultServiceFactory.create(cls);
        }
        return value;
    }

    private <T> T findFirst(Class<T> cls) {
        if (!knownNames.contains(cls.getName())) {
            return null;
        }

        Iterator<T> it = ServiceImplLoader.iterator(cls);
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }


    public <T> T resolve(Class<T> cls, boolean useService, boolean defaultFallback, boolean haveFindFirst) {
        Object svcObject = null;

        // The first element in the set's iteration order is used; useService set to true skips
        // bound providers entirely.
        Set<Provider<?>> providers = multiProviders.get(cls);
        if (providers != null && !providers.isEmpty() && !useService) {
            svcObject = providers.toArray()[0];
            @SuppressWarnings("unchecked")
            T result = (T) ((Provider<T>) svcObject).get();
            svcObject = result;
        }
        if (svcObject != null) {
            return (T) svcObject;
        }

        String cachePath = cls.getName();
        T value = ServiceRegistry.getInstance().getServiceByName(cachePath);
        if (value != null) {
            return resolveFallback(value, defaultFallback, cls);
        }

        value = ServiceRegistry.getInstance().getService(cls, cachePath);
        if (value != null) {
            return resolveFallback(value, defaultFallback, cls);
        }

        if (haveFindFirst) {
            return null;
        }

        // findFirst may return null; the result goes through resolveFallback either way.
        value = findFirst(cls);
        if (value != null) {
            return resolveFallback(value, defaultFallback, cls);
        }

        return resolveFallback(value, defaultFallback, cls);
    }

    public <T> T resolveWith(Class<T> cls, boolean useService, boolean defaultFallback) {
        return resolve(cls, useService, defaultFallback,false);
    }

    public <T> ServiceBinding bind(Class<T> serviceClass, Provider<T> value) {
        return new ServiceBinding<>(this, serviceClass, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getOrCreate(Class<T> cls, boolean useService) {
        return this.resolveWith(cls, useService, defaultFallback);
    }

    public <T> T getDefault(Class<T> cls) {
        return getOrCreate(cls, false);
    }

    /**
     * Every implementation from the loader iterator is collected; an unknown class name gives an
     * empty set, not null.
     */
    public <T> Set<T> collectAll(Class<T> cls) {
        Set<T> instances = Collections.synchronizedSet(new LinkedHashSet<T>());
        if (!knownNames.contains(cls.getName())) {
            return instances;
        }
        Iterator<T> it = ServiceImplLoader.iterator(cls);
        while (it.hasNext()) {
            instances.add(it.next());
        }
        return instances;
    }
}
