/*
 * Keeps a mutable map from default skin attribute names to int values. getDefaultSkinAttrs returns
 * that same non-null map, so later puts show through it.
 */
package app.skin;

import androidx.collection.SimpleArrayMap;

public class SkinAttrRegistry implements SkinAttrsProvider {

    private SimpleArrayMap<String, Integer> defaultSkinAttrs = new SimpleArrayMap<>();

    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return defaultSkinAttrs;
    }

    public void putDefaultSkinAttr(String key, int value) {
        defaultSkinAttrs.put(key, value);
    }
}
