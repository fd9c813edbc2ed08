// Stand-in for GsonFactory's com.hjq.gson.factory.element.FieldNameAware (not served): an adapter that is told
// which class and serialized name it is used for.
package com.hjq.gson.factory.element;

import com.google.gson.reflect.TypeToken;

public interface FieldNameAware {
    void bindFieldName(TypeToken<?> declaringType, String name);
}
