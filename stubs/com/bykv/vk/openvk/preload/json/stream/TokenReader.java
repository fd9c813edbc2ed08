// Stand-in for Pangle's streaming JSON reader com.bykv.vk.openvk.preload.json.stream.TokenReader (not
// served): the base type and the reading methods the project's NullTokenReader overrides.
package com.bykv.vk.openvk.preload.json.stream;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

public abstract class TokenReader implements Closeable {
    /** in: the JSON text; subclasses that read nothing pass null. */
    protected TokenReader(Reader in) {
    }

    public abstract void beginArray() throws IOException;

    public abstract void endArray() throws IOException;

    public abstract void beginObject() throws IOException;

    public abstract void endObject() throws IOException;

    public abstract boolean hasNext() throws IOException;

    public abstract TokenType peek() throws IOException;

    public abstract String nextName() throws IOException;

    public abstract String nextString() throws IOException;

    public abstract boolean nextBoolean() throws IOException;

    public abstract void nextNull() throws IOException;

    public abstract double nextDouble() throws IOException;

    public abstract long nextLong() throws IOException;

    public abstract int nextInt() throws IOException;

    public abstract void skipValue() throws IOException;

    public abstract String getPath();
}
