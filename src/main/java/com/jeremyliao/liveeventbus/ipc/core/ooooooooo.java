package com.jeremyliao.liveeventbus.ipc.core;

import android.os.Bundle;

public interface ooooooooo {

    Object ooO(Bundle bundle) throws Exception;

    boolean ooo(Bundle bundle, Object value) throws Exception;

}
