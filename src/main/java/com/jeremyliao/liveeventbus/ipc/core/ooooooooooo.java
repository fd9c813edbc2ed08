package com.jeremyliao.liveeventbus.ipc.core;

import android.os.Bundle;

import java.io.Serializable;

public class ooooooooooo implements ooooooooo {
    @Override
    public Object ooO(Bundle bundle) {
        return bundle.getSerializable("leb_ipc_value");
    }

    @Override
    public boolean ooo(Bundle bundle, Object value) {
        if (value instanceof Serializable) {
            bundle.putSerializable("leb_ipc_value", (Serializable) value);
            return true;
        }
        return false;
    }
}
