/*
 * Writes one value into a Bundle and reads it back; false means declined.
 */
package com.jeremyliao.liveeventbus.ipc.core;

import android.os.Bundle;

public interface Processor {

    Object createFromBundle(Bundle bundle) throws Exception;

    boolean writeToBundle(Bundle bundle, Object value) throws Exception;

}
