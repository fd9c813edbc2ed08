package com.jeremyliao.liveeventbus.ipc.core;

import android.os.Bundle;

public class oooooooooooo implements ooooooooo {

    @Override
    public Object ooO(Bundle bundle) {
        return bundle.getString("leb_ipc_value");
    }

    @Override
    public boolean ooo(Bundle bundle, Object value) {
        if (value instanceof String) {
            bundle.putString("leb_ipc_value", (String) value);
            return true;
        }
        return false;
    }
}
