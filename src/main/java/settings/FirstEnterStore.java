/*
 * Singleton around the persisted firstEnter flag in MmkvStore, which reads as true until a value
 * is written; writeFirstEnter returns putValue's result. cachedValue is a separate Integer kept
 * only in a static field, so it is not persisted and stays null until cacheFirstEnter sets it.
 */
package settings;

import com.draledor.base.util.MmkvStore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirstEnterStore {
    @NotNull
    public static final String FIRST_ENTER_KEY = "firstEnter";
    @Nullable private static Integer cachedValue;
    @NotNull
    public static final FirstEnterStore INSTANCE = new FirstEnterStore();

    private FirstEnterStore() {}

    public final boolean writeFirstEnter(boolean value) {
        return MmkvStore.INSTANCE.putValue(FIRST_ENTER_KEY, value);
    }

    public final void cacheFirstEnter(@Nullable Integer value) {
        cachedValue = value;
    }

    public final boolean isFirstEnter() {
        return MmkvStore.INSTANCE.getBoolean(FIRST_ENTER_KEY, true);
    }

    @Nullable
    public final Integer getCachedValue() {
        return cachedValue;
    }
}
