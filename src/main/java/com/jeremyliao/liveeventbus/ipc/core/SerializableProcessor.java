/*
 * Carries any Serializable value under the key leb_ipc_value and declines others by returning
 * false. Reading a bundle without the key gives null.
 */
package com.jeremyliao.liveeventbus.ipc.core;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableProcessor implements Processor {
    @Override
    public Object createFromBundle(Bundle bundle) {
        return bundle.getSerializable("leb_ipc_value");
    }

    @Override
    public boolean writeToBundle(Bundle bundle, Object value) {
        if (value instanceof Serializable) {
            bundle.putSerializable("leb_ipc_value", (Serializable) value);
            return true;
        }
        return false;
    }
}
