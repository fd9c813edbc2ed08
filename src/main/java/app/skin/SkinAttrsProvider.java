/*
 * Contract for supplying a map of default skin attributes, which may be null.
 */
package app.skin;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

public interface SkinAttrsProvider {
    @Nullable
    SimpleArrayMap<String, Integer> getDefaultSkinAttrs();



}
