/*
 * Holds route paths under /main for the scheme, splash and main activities. All three are
 * compile-time constant strings.
 */
package app.route;

import org.jetbrains.annotations.NotNull;

public final class MainRoutes {

    /**
     * BASE_PATH must be qualified here, because a simple-name read before its declaration does not
     * compile. It is a constant, so this value is /main/activity_scheme and not a null prefix.
     */
    @NotNull
    public static final String SCHEME_ACTIVITY = MainRoutes.BASE_PATH + "/activity_scheme";

    @NotNull
    private static final String BASE_PATH = "/main";

    @NotNull
    public static final String SPLASH_ACTIVITY = BASE_PATH + "/activity_splash";

    @NotNull
    public static final String MAIN_ACTIVITY = BASE_PATH + "/activity_main";

    @NotNull
    public static final MainRoutes INSTANCE = new MainRoutes();

    private MainRoutes() {}
}
