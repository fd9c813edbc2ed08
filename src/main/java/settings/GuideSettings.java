/*
 * A singleton that keeps the guide's mute switch in MmkvStore under guide_mute, so the choice
 * survives restarts of the app.
 */
package settings;

import com.draledor.base.util.MmkvStore;

import org.jetbrains.annotations.NotNull;

public final class GuideSettings {
    @NotNull
    public static final GuideSettings INSTANCE = new GuideSettings();

    private GuideSettings() {}

    public final void setMute(boolean mute) {
        MmkvStore.INSTANCE.putValue("guide_mute", mute);
    }

    public final boolean isMute() {
        // Sound is on until the user mutes it.
        return MmkvStore.INSTANCE.getBoolean("guide_mute", false);
    }
}
