// Stand-in for GsonFactory's com.hjq.gson.factory.other.BoundField (not served): one field of a class as
// its reflective adapter reads and writes it.
package com.hjq.gson.factory.other;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class BoundField {
    protected final String name;
    protected final boolean serialized;
    protected final boolean deserialized;

    protected BoundField(String name, boolean serialized, boolean deserialized) {
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
    }

    public boolean isSerialized() {
        return serialized;
    }

    /** Whether the field of this object is to be written. */
    public abstract boolean writeField(Object value) throws IOException, IllegalAccessException;

    public abstract void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException;

    public abstract void read(JsonReader reader, Object value) throws IOException, IllegalAccessException;
}
