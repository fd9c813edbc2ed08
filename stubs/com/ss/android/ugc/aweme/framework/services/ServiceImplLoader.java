// Stand-in for the ByteDance service hub's com.ss.android.ugc.aweme.framework.services.ServiceImplLoader
// (not served): finds the implementations of a service through java.util.ServiceLoader.
package com.ss.android.ugc.aweme.framework.services;

import java.util.Iterator;
import java.util.ServiceLoader;

public class ServiceImplLoader {
    public static <T> Iterator<T> iterator(Class<T> cls) {
        return ServiceLoader.load(cls, cls.getClassLoader()).iterator();
    }
}
