package com.jeremyliao.liveeventbus.ipc.core;

import static org.junit.Assert.assertEquals;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProcessorManagerTest {

    // A value posted across processes is packed into the broadcast by ProcessorManager and unpacked
    // by the bus's receiver with the processor named in the intent.
    @Test
    public void valuePostedAcrossProcessReachesObserver() throws Exception {
        LiveEventBus.config().setContext(RuntimeEnvironment.getApplication());
        List<Float> received = new ArrayList<>();
        LiveEventBus.get("leb_ipc_test", Float.class).observeForever(received::add);

        LiveEventBus.get("leb_ipc_test", Float.class).postAcrossProcess(2.5f);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(2.5f), received);
    }
}
