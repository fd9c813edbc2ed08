/*
 * Holds fixed build constants for a release, non-debug build with the given application id.
 */
package app.config;

public final class BuildInfo {

    public static final String FLAVOR = "unspecified";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "cn.therouter";
}
