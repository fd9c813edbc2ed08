/*
 * isAndroid12OrLater returns true when the device's SDK_INT is at least Build.VERSION_CODES.S,
 * which is API level 31.
 */
package app.util;

import android.os.Build;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class AndroidVersion {
    @NotNull
    public static final AndroidVersion INSTANCE = new AndroidVersion();

    private AndroidVersion() {
    }

    @JvmStatic
    public static final boolean isAndroid12OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
