/*
 * Holds route paths for home screens, each joined at compile time from the private /home prefix.
 * For example, FRAGMENT_HOME is /home/fragment_home.
 */
package app.route;

import org.jetbrains.annotations.NotNull;

public final class HomeRoutes {

    @NotNull
    private static final String BASE_PATH = "/home";

    @NotNull
    public static final String ACTIVITY_HISTORY = BASE_PATH + "/activity_history";
    /**
     * The value starts with FRAGMENT_HOME_RANK_LIST's value, /home/fragment_home_rank_list,
     * followed by _child.
     */
    @NotNull
    public static final String FRAGMENT_HOME_RANK_LIST_CHILD = BASE_PATH + "/fragment_home_rank_list_child";
    @NotNull
    public static final String FRAGMENT_HOME_RANK_LIST = BASE_PATH + "/fragment_home_rank_list";
    @NotNull
    public static final String FRAGMENT_HOME = BASE_PATH + "/fragment_home";

    @NotNull
    public static final HomeRoutes INSTANCE = new HomeRoutes();

    private HomeRoutes() {}
}
