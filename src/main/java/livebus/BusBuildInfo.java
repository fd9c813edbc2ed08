/*
 * Fixed build constants: debugging disabled, release build type, and the library package name.
 */
package livebus;

public final class BusBuildInfo {
    public static final boolean debugEnabled = false;
    public static final String buildType = "release";
    public static final String libraryPackage = "com.jeremyliao.liveeventbus";
}
