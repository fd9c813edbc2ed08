package com.jeremyliao.liveeventbus.ipc.core;

import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.ipc.annotation.IpcConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class oooooooooo {

    // lazily created single instance
    private static class oooo_2 {
        private static final oooooooooo ooo = new oooooooooo();
    }

    public static oooooooooo ooO() {
        return oooo_2.ooo;
    }

    private final List<ooooooooo> ooo;
    private final Map<String, ooooooooo> ooO;

    public boolean oOo(Intent intent, Object value) {
        if (intent == null || value == null) {
            return false;
        }
        final Bundle bundle = new Bundle();
        final IpcConfig ipcConfig = value.getClass().getAnnotation(IpcConfig.class);
        // a processor named by @IpcConfig is tried before the default ones
        if (ipcConfig != null) {
            ooooooooo processor = null;
            final Class<? extends ooooooooo> processorType = ipcConfig.processor();
            final String typeName = processorType.getName();
            if (!ooO.containsKey(typeName)) {
                try {
                    final ooooooooo valueProcessor = processorType.newInstance();
                    ooO.put(typeName, valueProcessor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            processor = ooO.get(typeName);
            boolean writeResult = false;
            if (processor != null) {
                try {
                    writeResult = processor.ooo(bundle, value);
                    if (writeResult) {
                        intent.putExtra("leb_ipc_processor_name", processor.getClass().getName());
                        intent.putExtra("leb_ipc_bundle", bundle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (writeResult) {
                return true;
            }
        }
        for (ooooooooo processor : ooo) {
            try {
                if (processor.ooo(bundle, value)) {
                    intent.putExtra("leb_ipc_processor_name", processor.getClass().getName());
                    intent.putExtra("leb_ipc_bundle", bundle);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public Object ooo(Intent intent) {
        if (intent == null) {
            return null;
        }
        String processorName = intent.getStringExtra("leb_ipc_processor_name");
        Bundle bundle = intent.getBundleExtra("leb_ipc_bundle");
        if (processorName != null && (processorName.length() != 0) && bundle != null) {
            if (!ooO.containsKey(processorName)) {
                try {
                    Class<?> processorType = Class.forName(processorName, false,
                            oooooooooo.class.getClassLoader());
                    if (ooooooooo.class.isAssignableFrom(processorType)) {
                        final ooooooooo valueProcessor = (ooooooooo) processorType.newInstance();
                        ooO.put(processorName, valueProcessor);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ooooooooo processor = ooO.get(processorName);
            if (processor == null) {
                return null;
            }
            try {
                return processor.ooO(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private oooooooooo() {
        final List<ooooooooo> defaultProcessors = Arrays.asList(
                new oooooooooooo(),
                new oooooo_2(),
                new ooo_2(),
                new com.jeremyliao.liveeventbus.ipc.core.oooo_2(),
                new ooooo(),
                new ooooooo_2(),
                new ooooooooooo(),
                new oooooooo()
        );
        this.ooo = new LinkedList<>(defaultProcessors);
        this.ooO = new HashMap<>();
        for (ooooooooo processor : ooo) {
            this.ooO.put(processor.getClass().getName(), processor);
        }
    }
}
