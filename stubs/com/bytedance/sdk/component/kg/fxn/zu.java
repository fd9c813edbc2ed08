// Stand-in for Pangle's HTTP response com.bytedance.sdk.component.kg.fxn.zu (not served).
package com.bytedance.sdk.component.kg.fxn;

import java.io.Closeable;
import java.net.HttpURLConnection;

public class zu implements Closeable {
    private final HttpURLConnection connection;
    private final int code;
    private final String message;
    private final ckl body;

    zu(HttpURLConnection connection, int code, String message, ckl body) {
        this.connection = connection;
        this.code = code;
        this.message = message;
        this.body = body;
    }

    /** True for a 2xx status. */
    public boolean hm() {
        return code >= 200 && code < 300;
    }

    /** Status code. */
    public int gff() {
        return code;
    }

    /** Status message. */
    public String rb() {
        return message;
    }

    /** Body. */
    public ckl bh() {
        return body;
    }

    @Override
    public void close() {
        body.close();
        connection.disconnect();
    }
}
