/*
 * Contract for saving and restoring state maps by index, with push, pop, restoring from an Intent
 * and clearing everything.
 */
package app.storage;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface SavedStateStore {
    /**
     * Sentinel value meaning there is no valid index.
     */
    int INVALID_INDEX = -1;

    void saveState(int index, @Nullable Map<String, BundleEditor.BundleValue> state);

    int getSize();

    int getIndex();

    void restoreFromIntent(@NonNull Intent intent);

    void clearAll();

    void pushState();

    void popState();

    void restoreState(int index, @Nullable Map<String, BundleEditor.BundleValue> defaultState);

    @Nullable
    Map<String, BundleEditor.BundleValue> getState();
}
