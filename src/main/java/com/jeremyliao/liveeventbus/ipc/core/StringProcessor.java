/*
 * Carries a String under the key leb_ipc_value and declines any other value; a missing key reads
 * back as null.
 */
package com.jeremyliao.liveeventbus.ipc.core;

import android.os.Bundle;

public class StringProcessor implements Processor {

    @Override
    public Object createFromBundle(Bundle bundle) {
        return bundle.getString("leb_ipc_value");
    }

    @Override
    public boolean writeToBundle(Bundle bundle, Object value) {
        if (value instanceof String) {
            bundle.putString("leb_ipc_value", (String) value);
            return true;
        }
        return false;
    }
}
