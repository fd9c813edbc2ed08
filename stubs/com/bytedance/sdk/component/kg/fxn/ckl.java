// Stand-in for Pangle's HTTP response body com.bytedance.sdk.component.kg.fxn.ckl (not served).
package com.bytedance.sdk.component.kg.fxn;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class ckl implements Closeable {
    private final InputStream stream;
    private final long contentLength;

    ckl(InputStream stream, long contentLength) {
        this.stream = stream;
        this.contentLength = contentLength;
    }

    /** Content length, -1 when the server sent none. */
    public long fxn() {
        return contentLength;
    }

    /** The body's stream; null when the response has none. */
    public InputStream gff() {
        return stream;
    }

    @Override
    public void close() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
