/*
 * Singleton that saves and reads the dark mode int under the MmkvStore key dark_mode; callers
 * decide what each value means.
 */
package settings;

import com.draledor.base.util.MmkvStore;

import org.jetbrains.annotations.NotNull;

public final class DarkModeStore {
    @NotNull
    public static final DarkModeStore INSTANCE = new DarkModeStore();

    private DarkModeStore() {}

    public final void setDarkMode(int mode) {
        MmkvStore.INSTANCE.putValue("dark_mode", mode);
    }

    public final int getDarkMode() {
        return MmkvStore.INSTANCE.getInt("dark_mode");
    }
}
