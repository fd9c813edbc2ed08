/*
 * Persists login state in MmkvStore: the token, the time it was saved, the user profile and two
 * login flags. The token is also cached in memory, so it must be changed through setToken;
 * getToken reads storage only while the cache is null. isTokenExpired combines the token with the
 * saved time. clearSession resets every stored item through the individual setters.
 */
package app.session;

import com.draledor.base.util.MmkvStore;
import com.branono.memeshorts.login.model.bean.TokenBean;
import com.branono.memeshorts.login.model.bean.UserInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserSession {

    @NotNull
    public static final UserSession INSTANCE = new UserSession();

    /**
     * In-memory copy of the stored token; null means it has not been loaded yet or no token is
     * stored.
     */
    @Nullable
    private static TokenBean cachedToken;

    private UserSession() {
    }

    private static void saveTokenTime(long time) {
        MmkvStore.INSTANCE.putValue("lastSaveTokenTime", time);
    }

    private static long getTokenSaveTime() {
        return MmkvStore.INSTANCE.getLong("lastSaveTokenTime");
    }

    @Nullable
    public static TokenBean getToken() {
        if (cachedToken != null) {
            return cachedToken;
        }
        TokenBean tokenBean = MmkvStore.INSTANCE.getParcelable("tokenBean", TokenBean.class);

        // If nothing is stored the cache stays null, so the next call reads storage again.
        return cachedToken = tokenBean;
    }

    @Nullable
    public static UserInfoBean getUserInfo() {
        UserInfoBean userInfo = MmkvStore.INSTANCE.getParcelable("userInfo", UserInfoBean.class);
        return userInfo;
    }

    public static boolean hasVisitedLogin() {
        return MmkvStore.INSTANCE.getBoolean("isVisitLogin", false);
    }

    public static void setVisitLogin(boolean isVisit) {
        MmkvStore.INSTANCE.putValue("isVisitLogin", isVisit);
    }


    public static boolean isNormalLoggedIn() {
        return MmkvStore.INSTANCE.getBoolean("isNormalLogin", false);
    }

    public static void setNormalLogin(boolean isNormalLogin) {
        MmkvStore.INSTANCE.putValue("isNormalLogin", isNormalLogin);
    }


    /**
     * True only when a non-empty access token was saved longer ago than its lifetime.
     */
    public static boolean isTokenExpired() {
        TokenBean tokenBean = getToken();
        boolean expired = false;
        // A save time of zero or less means the token is never treated as expired.
        if (tokenBean != null && getTokenSaveTime() > 0L) {
            CharSequence accessToken = tokenBean.getAccessToken();
            // Both sides use currentTimeMillis, the same clock setToken records. For example,
            // expiresSeconds of 3600 gives a window of 3,600,000 ms.
            if (accessToken != null && accessToken.length() > 0
                    && System.currentTimeMillis() - getTokenSaveTime() > tokenBean.getExpiresSeconds() * 1000) {
                expired = true;
            }
        }
        return expired;
    }

    public static void setUserInfo(@Nullable UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            MmkvStore.INSTANCE.putValue("userInfo", userInfoBean);
        } else {
            MmkvStore.INSTANCE.remove("userInfo");
        }
    }

    public static void clearSession() {
        setToken(null);
        setNormalLogin(false);
        setVisitLogin(false);
        setUserInfo(null);
    }

    public static void setToken(@Nullable TokenBean tokenBean) {
        // The cache is updated first, so getToken matches storage after this call, including the
        // null case.
        cachedToken = tokenBean;
        if (tokenBean != null) {
            // The save time is refreshed only when a token is stored; removing the token leaves
            // the old time in place.
            saveTokenTime(System.currentTimeMillis());
            MmkvStore.INSTANCE.putValue("tokenBean", tokenBean);
        } else {
            MmkvStore.INSTANCE.remove("tokenBean");
        }
    }


}
