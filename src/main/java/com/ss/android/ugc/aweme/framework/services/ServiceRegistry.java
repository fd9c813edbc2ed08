/*
 * Holds services supplied by IAabDelegate instances, keyed by class name, along with stored single
 * objects and sets. ServiceHub asks getServiceByName first, then getService, and uses
 * getServiceSet for sets. loadedNames feeds ServiceHub's blacklist check.
 */
package com.ss.android.ugc.aweme.framework.services;

import com.ss.android.ugc.aweme.framework.services.annotation.IAabDelegate;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceRegistry {

    private static class RegistryHolder {
        private static final ServiceRegistry instance = new ServiceRegistry();
    }

    public static ServiceRegistry getInstance() {
        return RegistryHolder.instance;
    }

    /**
     * Keyed by service class name; each delegate produces the instance returned by
     * getServiceByName.
     */
    public final Map<String, IAabDelegate> delegates = new ConcurrentHashMap<>(50);

    private Map<String, Set<Object>> serviceSets = new ConcurrentHashMap<>();
    private Map<String, Object> serviceObjects = new ConcurrentHashMap<>();
    /*package*/ final Set<String> loadedNames = Collections.synchronizedSet(new HashSet<String>());
    
    private void registerDelegate(String delegateName, IAabDelegate delegate) {
        delegates.put(delegateName, delegate);
    }

    private void putServiceSet(String className, Set<Object> set) {
        serviceSets.put(className, set);
    }
    @SuppressWarnings("unused")
    private void putService(String className, Object service) {
        serviceObjects.put(className, service);
    }

    /*package*/ final Map<String, Integer> absentNames = new ConcurrentHashMap<>(50);

    /**
     * A miss returns null and records cls.getName() in absentNames, while the check uses the name
     * argument; ServiceHub passes the class name for both.
     */
    public <T> T getService(Class<T> cls, String name) {
        Object obj = serviceObjects.get(name);
        if (obj == null && !absentNames.containsKey(name)) {
            return markAbsent(cls);
        }
        @SuppressWarnings("unchecked")
        T t = (T) obj;
        return t;
    }

    private <T> T markAbsent(Class<T> cls) {
        absentNames.put(cls.getName(), 1);
        return null;
    }

    /*package*/ final Set<String> scannedNames = Collections.synchronizedSet(new HashSet<String>());
    /*package*/ final Map<String, Integer> absentClasses = new ConcurrentHashMap<>(50);
    @SuppressWarnings("unchecked")
    public <T> Set<T> getServiceSet(Class<T> cls) {
        String name = cls.getName();
        Set<T> set = (Set<T>) serviceSets.get(name);
        if (set == null && !absentClasses.containsKey(name)) {
            return markAbsentClass(cls);
        }
        return set;
    }

    private <T> Set<T> markAbsentClass(Class<T> cls) {
        absentClasses.put(cls.getName(), 1);
        return null;
    }

    /**
     * Null when no delegate is registered under the name; otherwise whatever that delegate's
     * getService returns.
     */
    @SuppressWarnings("unchecked")
    public <T> T getServiceByName(String name) {
        return (T) findService(name, null);
    }

    private List<Object> findServices(String name) {
        IAabDelegate delegate = delegates.get(name);
        if (delegate != null) {
            return delegate.getServices();
        }
        return null;
    }
    /**
     * A delegate passed in is used directly; null means one is looked up by name.
     */
    private Object findService(String name, IAabDelegate delegate) {
        if (delegate == null) {
            delegate = delegates.get(name);
        }
        return delegate != null ? delegate.getService() : null;
    }

    /**
     * Static shortcut to the shared registry's loaded-name set, read by ServiceHub when
     * blacklistEnabled is true.
     */
    public static Set<String> getLoadedNames() {
        return getInstance().loadedNames;
    }
}
