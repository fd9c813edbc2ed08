// Stand-in for GsonFactory's com.hjq.gson.factory.element.DeclaringClassAware (not served): an adapter that is told
// which class and serialized name it is used for.
package com.hjq.gson.factory.element;

import com.google.gson.reflect.TypeToken;

public interface DeclaringClassAware {
    void bindDeclaringClass(TypeToken<?> declaringType, String name);
}
