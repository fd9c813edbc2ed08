/*
 * Compile-time build constants: debug off, a package name and the release build type.
 */
package analytics.advert;

public final class AdvertConfig {
    public static final boolean debug = false;
    public static final String packageName =  "com.sensorsdata.analytics.advert";
    public static final String buildType =  "release";
}
