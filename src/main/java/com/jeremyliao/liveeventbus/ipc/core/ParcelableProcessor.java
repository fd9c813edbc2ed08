/*
 * Carries any Parcelable under the key leb_ipc_value and declines other values by returning false.
 * Reading back gives null when the key is absent.
 */
package com.jeremyliao.liveeventbus.ipc.core;

import android.os.Bundle;
import android.os.Parcelable;

public class ParcelableProcessor implements Processor {
    @Override
    public Object createFromBundle(Bundle bundle) {
        return bundle.getParcelable("leb_ipc_value");
    }

    @Override
    public boolean writeToBundle(Bundle bundle, Object value) {
        if (value instanceof Parcelable) {
            bundle.putParcelable("leb_ipc_value", (Parcelable) value);
            return true;
        }
        return false;
    }
}
