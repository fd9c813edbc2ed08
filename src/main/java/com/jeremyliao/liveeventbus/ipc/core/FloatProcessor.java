/*
 * Carries a Float under the key leb_ipc_value and declines other types by returning false. Reading
 * a bundle without the key gives 0.
 */
package com.jeremyliao.liveeventbus.ipc.core;

import android.os.Bundle;

public class FloatProcessor implements Processor {
    @Override
    public Object createFromBundle(Bundle bundle) {
        return bundle.getFloat("leb_ipc_value");
    }

    @Override
    public boolean writeToBundle(Bundle bundle, Object value) {
        if (value instanceof Float) {
            bundle.putFloat("leb_ipc_value", (Float) value);
            return true;
        }
        return false;
    }
}
