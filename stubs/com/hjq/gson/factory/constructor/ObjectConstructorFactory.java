// Stand-in for GsonFactory's com.hjq.gson.factory.constructor.ObjectConstructorFactory (not served): makes
// instances of a type through its no-argument constructor.
package com.hjq.gson.factory.constructor;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Constructor;

public class ObjectConstructorFactory {
    public <T> ObjectConstructor<T> getConstructor(Gson gson, TypeToken<T> typeToken) {
        @SuppressWarnings("unchecked")
        Class<T> rawType = (Class<T>) typeToken.getRawType();
        return () -> {
            try {
                // Only a no-args constructor is tried; Gson's ConstructorConstructor also gives
                // collections and maps default implementations.
                Constructor<T> constructor = rawType.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (Exception e) {
                throw new JsonIOException("Unable to create " + rawType.getName() + " with its no-args constructor", e);
            }
        };
    }
}
