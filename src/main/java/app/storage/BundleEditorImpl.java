/*
 * In-memory BundleEditor that keeps values in a HashMap keyed by name, each wrapped in a
 * BundleValue that records its type for later putInto calls. Every method is synchronized on the
 * instance, so calls from several threads apply one at a time. Mutators return this for chaining,
 * and putting a key again overwrites the earlier value.
 */
package app.storage;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class BundleEditorImpl implements BundleEditor {
    private HashMap<String, BundleValue> values = new HashMap<>();

    @Override
    public synchronized BundleEditor clear() {
        this.values.clear();
        return this;
    }

    @Override
    public synchronized Map<String, BundleValue> getAll() {
        // Returns a copy of the map, so later puts don't show up in it and edits to it don't reach
        // this editor; the BundleValue objects themselves are shared.
        return new HashMap<>(this.values);
    }

    @Override
    public synchronized BundleEditor putValue(String key, BundleValue bundleValue) {
        this.values.put(key, bundleValue);
        return this;
    }

    @Override
    public synchronized BundleEditor putBoolean(String key, boolean value) {
        values.put(key, new BundleValue(value, boolean.class));
        return this;
    }

    @Override
    public synchronized BundleEditor putFloat(String key, float value) {
        values.put(key, new BundleValue(value, float.class));
        return this;
    }

    @Override
    public synchronized BundleEditor putInt(String key, int value) {
        values.put(key, new BundleValue(value, int.class));
        return this;
    }

    @Override
    public synchronized BundleEditor putLong(String key, long value) {
        values.put(key, new BundleValue(value, long.class));
        return this;
    }

    @Override
    public synchronized BundleEditor putString(String key, @Nullable String value) {
        // A null string is still stored with type String, so putInto would pass null to
        // bundle.putString.
        values.put(key, new BundleValue(value, String.class));
        return this;
    }

    @Override
    public synchronized BundleEditor remove(String key) {
        values.remove(key);
        return this;
    }

}
