/*
 * Holds route paths under /common. WEB is the compile-time constant /common/web.
 */
package app.route;

import org.jetbrains.annotations.NotNull;

public final class CommonRoutes {

    @NotNull
    private static final String BASE_PATH = "/common";
    @NotNull
    public static final String WEB = BASE_PATH + "/web";

    @NotNull
    public static final CommonRoutes INSTANCE = new CommonRoutes();

    private CommonRoutes() {}
}
