/*
 * Wraps a provider so that its first non-null result is cached and shared.
 */
package com.ss.android.ugc.aweme.framework.services;

public class SingletonProvider<T> implements Provider<T> {

    volatile T value;

    Provider<T> delegate;

    public SingletonProvider(Provider pd) {

        this.delegate = pd;
    }

    @Override
    public synchronized T get() {
        // A null result is not cached, so the delegate is called again next time.
        if (value == null) {
            value = delegate.get();
        }
        return value;
    }
}
