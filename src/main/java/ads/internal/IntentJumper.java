/*
 * Opens ad click destinations through Android view intents. The two opener methods report whether
 * startActivity returned without error and swallow exceptions. handleClick chains them in priority
 * order: the bid's deeplink first, then its fallback, then the click URL. Market links, MRAID open
 * requests on a banner manager, http links and other schemes each take their own route.
 */
package ads.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tp.adx.sdk.InnerBannerMgr;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.util.JumpUtils;

public final class IntentJumper {
    /**
     * Returns false for an empty URL, a null context or any exception from parsing or launching,
     * for example when no app handles the URI.
     */
    public static boolean openIntentUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (context != null) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // startActivity needs a new task when the context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Works like openIntentUrl but adds the BROWSABLE category, so only activities that accept
     * browsable links can match.
     */
    public static boolean openBrowserUrl(Context context, String url) {
        boolean opened = false;
        if (!TextUtils.isEmpty(url)) {
            if (context != null) {
                try {
                    if (!TextUtils.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        opened = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return opened;
    }

    /**
     * Opens the privacy URL from JumpUtils in a browser; a null context does nothing.
     */
    public static void openPrivacyPolicy(Context context) {
        if (context != null) {
            openBrowserUrl(context, JumpUtils.getJumpPrivacyUrl(context));
        }
    }

    public static boolean handleClick(Context context, String clickUrl, TPPayloadInfo.SeatBid.Bid bid, BannerManagerHolder bannerManagerHolder) {
        boolean opened = false;
        try {
            // A deeplink that opens returns true at once through the else branch; a null bid or
            // extension skips straight to the click URL.
            if (bid == null || bid.getExt() == null || !openIntentUrl(context, bid.getExt().getDeeplink())) {
                if (!(bid == null || bid.getExt() == null)) {
                    String fallback = bid.getExt().getFallback();
                    if (!TextUtils.isEmpty(fallback) && context != null) {
                        // A fallback that starts with http goes to the browser and any other
                        // scheme to a plain intent; only a successful open returns, and a failure
                        // falls through to the click URL.
                        if (fallback.startsWith("http")) {
                            opened = openBrowserUrl(context, fallback);
                        } else {
                            opened = openIntentUrl(context, fallback);
                        }
                        if (opened) {
                            return true;
                        }
                    }
                }
                if (!TextUtils.isEmpty(clickUrl)) {
                    if (clickUrl.startsWith("market:")) {
                        // Market links return true whether or not the intent actually opened.
                        openIntentUrl(context, clickUrl);
                        return true;
                    }
                    if (bannerManagerHolder != null) {
                        opened = false;
                        // An MRAID open request is handed to the banner manager only when its
                        // state is not 1; otherwise control continues to the scheme checks.
                        if (clickUrl.contains("mraid://open") && bannerManagerHolder.manager.getState() != 1) {
                            InnerBannerMgr.openMraidUrl(bannerManagerHolder.manager, clickUrl);
                            opened = true;
                        }
                        if (opened) {
                            return true;
                        }
                    }
                    if (clickUrl.startsWith("http")) {
                        openBrowserUrl(context, clickUrl);
                        return true;
                    }
                    // Non-http click URLs also return true regardless of the intent's result.
                    openIntentUrl(context, clickUrl);
                    return true;
                }
            } else {
                return true;
            }
        } catch (Exception e) {
        }
        // Reached when the click URL is empty after the deeplink and fallback fail, or when an
        // exception is caught.
        return false;
    }
}
