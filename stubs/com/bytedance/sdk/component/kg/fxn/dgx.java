// Stand-in for Pangle's HTTP client com.bytedance.sdk.component.kg.fxn.dgx (not served): the members
// the preload code calls, over java.net.HttpURLConnection.
package com.bytedance.sdk.component.kg.fxn;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class dgx {
    final String name;
    final long connectTimeoutMs;
    final long readTimeoutMs;
    final long writeTimeoutMs;
    static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "dgx-call");
        thread.setDaemon(true);
        return thread;
    });

    dgx(fxn builder) {
        name = builder.name;
        connectTimeoutMs = builder.connectTimeoutMs;
        readTimeoutMs = builder.readTimeoutMs;
        writeTimeoutMs = builder.writeTimeoutMs;
    }

    /** A builder that starts from this client's settings. */
    public fxn kg() {
        return new fxn(name).fxn(connectTimeoutMs, TimeUnit.MILLISECONDS)
                .kg(readTimeoutMs, TimeUnit.MILLISECONDS)
                .gff(writeTimeoutMs, TimeUnit.MILLISECONDS);
    }

    /** A call for the request, run by kg_2.fxn(callback). */
    public kg_2 fxn(mvp request) {
        return new kg_2(this, request);
    }

    public static class fxn {
        final String name;
        long connectTimeoutMs;
        long readTimeoutMs;
        long writeTimeoutMs;

        public fxn(String name) {
            this.name = name;
        }

        /** Connect timeout. */
        public fxn fxn(long timeout, TimeUnit unit) {
            connectTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        /** Read timeout. */
        public fxn kg(long timeout, TimeUnit unit) {
            readTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        /** Write timeout; requests here send no body. */
        public fxn gff(long timeout, TimeUnit unit) {
            writeTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        public dgx fxn() {
            return new dgx(this);
        }
    }
}
