/*
 * Holds route paths for profile screens, each made of the /profile prefix plus a suffix. For
 * example, COIN_STORE_ACTIVITY is /profile/activity_coin_store and DELETE_ACCOUNT is
 * /profile/delete_account.
 */
package app.route;

import org.jetbrains.annotations.NotNull;

public final class ProfileRoutes {

    /**
     * Fields declared above BASE_PATH must name it as ProfileRoutes.BASE_PATH, since a simple-name
     * read before the declaration does not compile. Because BASE_PATH is a constant, this still
     * yields /profile/activity_page_meme_vip.
     */
    @NotNull
    public static final String PAGE_MEME_VIP_ACTIVITY = ProfileRoutes.BASE_PATH + "/activity_page_meme_vip";
    @NotNull
    public static final String COIN_DETAIL_ACTIVITY = ProfileRoutes.BASE_PATH + "/activity_coin_detail";
    @NotNull
    public static final String PAGE_CONTACT_US_ACTIVITY = ProfileRoutes.BASE_PATH + "/activity_page_contact_us";
    @NotNull
    public static final String DELETE_ACCOUNT = ProfileRoutes.BASE_PATH + "/delete_account";
    @NotNull
    public static final String LANGUAGE_ACTIVITY = ProfileRoutes.BASE_PATH + "/activity_language";
    @NotNull
    public static final String FRAGMENT_PROFILE = ProfileRoutes.BASE_PATH + "/fragment_profile";
    @NotNull
    private static final String BASE_PATH = "/profile";
    /**
     * This field is declared after BASE_PATH, so the simple name is allowed.
     */
    @NotNull
    public static final String COIN_STORE_ACTIVITY = BASE_PATH + "/activity_coin_store";

    @NotNull
    public static final ProfileRoutes INSTANCE = new ProfileRoutes();

    private ProfileRoutes() {}
}
