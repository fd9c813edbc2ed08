/*
 * Holds route paths under /browsing. FRAGMENT_SHORT resolves at compile time to
 * /browsing/fragment_short.
 */
package app.route;

import org.jetbrains.annotations.NotNull;

public final class BrowsingRoutes {

    @NotNull
    private static final String BASE_PATH = "/browsing";
    @NotNull
    public static final String FRAGMENT_SHORT = BASE_PATH + "/fragment_short";

    @NotNull
    public static final BrowsingRoutes INSTANCE = new BrowsingRoutes();

    private BrowsingRoutes() {}
}
