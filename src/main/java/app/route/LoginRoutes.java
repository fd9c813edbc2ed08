/*
 * Holds the login activity route. The private /login prefix makes it /login/activity_login.
 */
package app.route;

import org.jetbrains.annotations.NotNull;

public final class LoginRoutes {

    @NotNull
    private static final String BASE_PATH = "/login";
    @NotNull
    public static final String LOGIN_ACTIVITY = BASE_PATH + "/activity_login";


    @NotNull
    public static final LoginRoutes INSTANCE = new LoginRoutes();

    private LoginRoutes() {}
}
