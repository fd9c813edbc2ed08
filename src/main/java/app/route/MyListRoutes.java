/*
 * Holds route paths under /mylist. SEARCH_ACTIVITY is /mylist/activity_search and FRAGMENT_MY_LIST
 * is /mylist/fragment_my_list.
 */
package app.route;

import org.jetbrains.annotations.NotNull;

public final class MyListRoutes {

    @NotNull
    private static final String BASE_PATH = "/mylist";

    @NotNull
    public static final String SEARCH_ACTIVITY = BASE_PATH + "/activity_search";
    @NotNull
    public static final String FRAGMENT_MY_LIST = BASE_PATH + "/fragment_my_list";

    @NotNull
    public static final MyListRoutes INSTANCE = new MyListRoutes();

    private MyListRoutes() {}
}
