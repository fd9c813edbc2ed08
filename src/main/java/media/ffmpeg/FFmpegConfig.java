/*
 * Compile-time constants for a library build: identical current and deprecated package names,
 * library name, version name and code, an empty extra tag, the release build type, and fixed
 * feature flags.
 */
package media.ffmpeg;

public final class FFmpegConfig {

    public static final String packageName = "com.ss.ttffmpeg";

    @Deprecated
    public static final String legacyPackageName = "com.ss.ttffmpeg";

    public static final String versionName = "1.1.218.4-tob";

    public static final int versionCode = 1012180490;

    public static final String extraTag = "";

    public static final String buildType = "release";

    public static final String libraryName = "ttffmpeg";

    public static final boolean enableLogging = false;

    public static final boolean enableHardwareDecode = false;

    public static final boolean enableCrashReport = true;
}
