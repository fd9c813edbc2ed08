/*
 * Collects string keys for events and one cache entry as static compile-time constants. Callers
 * read them by name and do not need an instance. The 21 values are all distinct, and any new key
 * must stay distinct from them.
 */
package app.event;

import org.jetbrains.annotations.NotNull;

public final class EventNames {

    @NotNull
    public static final String CLOSE_LOGIN_DIALOG_EVENT = "close_login_dialog";

    /**
     * A value does not always match its field name: this field holds SWITCH_TO_MAIN_PAGE_FRAGMENT.
     * Code that compares keys should use the constant rather than retype the name.
     */
    @NotNull
    public static final String SWITCH_TO_MAIN_PAGE_EVENT = "SWITCH_TO_MAIN_PAGE_FRAGMENT";

    @NotNull
    public static final String APP_CONFIG_CHANGE_EVENT = "APP_CONFIG_CHANGE";

    @NotNull
    public static final String RESUME_VIDEO_EVENT = "RESUME_VIDEO";

    @NotNull
    public static final String SWITCH_HOME_FRAGMENT_EVENT = "switch_home_fragment";

    @NotNull
    public static final String PAUSE_VIDEO_EVENT = "PAUSE_VIDEO";

    @NotNull
    public static final String CHARGE_SUCCESS_EVENT = "CHARGE_SUCCESS";

    @NotNull
    public static final String REFRESH_USER_INFO_SUCCESS_EVENT = "refresh_user_info_success";

    @NotNull
    public static final String HIDE_RECOMMEND_DIALOG_EVENT = "hide_recommend_dialog";

    @NotNull
    public static final String FOLLOW_VIDEO_EVENT = "FOLLOW_VIDEO_EVENT";

    @NotNull
    public static final String NORMAL_LOGIN_SUCCESS_EVENT = "normal_login_success";

    @NotNull
    public static final String LIKE_VIDEO_EVENT = "LIKE_VIDEO_EVENT";

    @NotNull
    public static final String FINISH_ELLATIA_ACTIVITY_EVENT = "FINISH_ELLATIA_ACTIVITY";

    @NotNull
    public static final String VISIT_LOGIN_FAILURE_EVENT = "visit_login_failure";

    @NotNull
    public static final String SHOW_ELLATIA_BACK_AD_EVENT = "show_ellatia_back_ad";

    @NotNull
    public static final String HOME_TAB_DOUBLE_TAP_EVENT = "home_tab_double_tap";

    @NotNull
    public static final String VISIT_LOGIN_SUCCESS_EVENT = "visit_login_success";

    /**
     * This is the only constant named as a cache key rather than an event, although it sits with
     * the event keys.
     */
    @NotNull
    public static final String ELLATIA_VIDEOINFO_CACHE_KEY = "ELLATIA_VIDEOINFO_CACHE";

    @NotNull
    public static final String MY_LIST_REFRESH_DATA_EVENT = "event_my_list_need_refresh_data";

    @NotNull
    public static final String MY_LIST_SEARCH_KEY_EVENT = "event_my_list_search_key";

    @NotNull
    public static final String REPORT_REGISTER_EVENT = "report_register_event";

    /**
     * Because the constructor is private, this is the only instance.
     */
    @NotNull
    public static final EventNames INSTANCE = new EventNames();

    private EventNames() {}
}
