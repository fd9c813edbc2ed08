package com.jeremyliao.liveeventbus.ipc.core;

import android.os.Bundle;

public class ooooo implements ooooooooo {
    @Override
    public Object ooO(Bundle bundle) {
        return bundle.getFloat("leb_ipc_value");
    }

    @Override
    public boolean ooo(Bundle bundle, Object value) {
        if (value instanceof Float) {
            bundle.putFloat("leb_ipc_value", (Float) value);
            return true;
        }
        return false;
    }
}
