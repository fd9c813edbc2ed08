/*
 * Holds a single route, MAIN, which resolves to /watchplaylet/main. The qualified BASE_PATH
 * reference allows it to be used before its declaration.
 */
package app.route;

import org.jetbrains.annotations.NotNull;

public final class WatchEllatiaRoutes {

    @NotNull
    public static final String MAIN = WatchEllatiaRoutes.BASE_PATH + "/main";

    @NotNull
    private static final String BASE_PATH = "/watchplaylet";

    @NotNull
    public static final WatchEllatiaRoutes INSTANCE = new WatchEllatiaRoutes();

    private WatchEllatiaRoutes() {}
}
