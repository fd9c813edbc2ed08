/*
 * Turns a value into Intent extras and back, so it can pass between processes. writeTo picks a
 * processor that can put the value into a Bundle, then stores that Bundle together with the
 * processor's class name. createFrom uses that name to find the same processor and read the value
 * out. Processors are cached by class name in one shared map, which starts with the eight defaults
 * and grows on demand from @IpcConfig annotations or from received names.
 */
package com.jeremyliao.liveeventbus.ipc.core;

import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.ipc.annotation.IpcConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ProcessorManager {

    // lazily created single instance
    private static class SingletonHolder {
        private static final ProcessorManager INSTANCE = new ProcessorManager();
    }

    public static ProcessorManager getManager() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Default processors in the order writeTo tries them. The first one that accepts a value wins,
     * so a value that several could write (a String is also Serializable) goes to the earlier one.
     */
    private final List<Processor> baseProcessors;
    /**
     * Processor instances keyed by class name, the same string written under
     * leb_ipc_processor_name, so reader and writer meet on one cached instance per type.
     */
    private final Map<String, Processor> processorMap;

    public boolean writeTo(Intent intent, Object value) {
        if (intent == null || value == null) {
            return false;
        }
        final Bundle bundle = new Bundle();
        final IpcConfig ipcConfig = value.getClass().getAnnotation(IpcConfig.class);
        // a processor named by @IpcConfig is tried before the default ones
        if (ipcConfig != null) {
            Processor processor = null;
            final Class<? extends Processor> processorType = ipcConfig.processor();
            final String typeName = processorType.getName();
            if (!processorMap.containsKey(typeName)) {
                try {
                    // Needs a reachable no-argument constructor. If creating the processor fails,
                    // the map stays without it and the value falls through to the defaults below.
                    final Processor valueProcessor = processorType.newInstance();
                    processorMap.put(typeName, valueProcessor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            processor = processorMap.get(typeName);
            boolean writeResult = false;
            if (processor != null) {
                try {
                    writeResult = processor.writeToBundle(bundle, value);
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
        // The same Bundle is handed to each processor in turn; only a processor returning true
        // causes the extras to be written.
        for (Processor processor : baseProcessors) {
            try {
                if (processor.writeToBundle(bundle, value)) {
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

    public Object createFrom(Intent intent) {
        if (intent == null) {
            return null;
        }
        String processorName = intent.getStringExtra("leb_ipc_processor_name");
        Bundle bundle = intent.getBundleExtra("leb_ipc_bundle");
        if (processorName != null && (processorName.length() != 0) && bundle != null) {
            if (!processorMap.containsKey(processorName)) {
                try {
                    // Looked up without initializing the class, and instantiated only if it
                    // implements Processor; otherwise nothing is cached and null is returned.
                    Class<?> processorType = Class.forName(processorName, false,
                            ProcessorManager.class.getClassLoader());
                    if (Processor.class.isAssignableFrom(processorType)) {
                        final Processor valueProcessor = (Processor) processorType.newInstance();
                        processorMap.put(processorName, valueProcessor);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Processor processor = processorMap.get(processorName);
            if (processor == null) {
                return null;
            }
            try {
                // A failure while reading is printed and gives null. A missing name, an empty name
                // or a missing bundle also give null.
                return processor.createFromBundle(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private ProcessorManager() {
        final List<Processor> defaultProcessors = Arrays.asList(
                new StringProcessor(),
                new IntProcessor(),
                new BooleanProcessor(),
                new DoubleProcessor(),
                new FloatProcessor(),
                new LongProcessor(),
                new SerializableProcessor(),
                new ParcelableProcessor()
        );
        this.baseProcessors = new LinkedList<>(defaultProcessors);
        this.processorMap = new HashMap<>();
        for (Processor processor : baseProcessors) {
            this.processorMap.put(processor.getClass().getName(), processor);
        }
    }
}
