// Stand-in for the ByteDance service hub's com.ss.android.ugc.aweme.framework.services.DefaultServiceFactory
// (not served): the default instance of a service interface, whose methods do nothing and return the
// default value of their type (PrimitiveDefaults).
package com.ss.android.ugc.aweme.framework.services;

import java.lang.reflect.Proxy;

public class DefaultServiceFactory {
    /** Null for a class that is no interface. */
    public static <T> T create(Class<T> cls) {
        if (!cls.isInterface()) {
            return null;
        }
        Object instance = Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return cls.getName() + "@default";
                }
            }
            return PrimitiveDefaults.defaultValue(method.getReturnType());
        });
        return cls.cast(instance);
    }
}
