package com.ss.android.ugc.aweme.framework.services;

/**
 * A provider is responsible to provide the instance for a given service interface. Essentially, a service provider is just a factory.
 */
public interface Provider<T> {
    /**
     * return a instance of a specific service
     */
    T get();
}
