/*
 * Static helpers that wrap event fields in a meta object and pass the result, under an event name,
 * to the app event logger's trackEdp. Report methods swallow their failures. The page_show and
 * click reports clear their in-progress flags only after trackEdp has returned. App launches seen
 * before the SDK is initialized are held in one pending slot until sendPendingLaunch sends them.
 */
package com.tiktok.appevents.edp;

import com.tiktok.TikTokBusinessSdk;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventReporter {
    /**
     * Set by PageShowRunnable and read by PageShowTask to drop new page reports while one is
     * underway.
     */
    public static volatile boolean pageShowInProgress = false;
    public static volatile boolean clickInProgress = false;
    public static long lastClickTime = 0L;

    private static PendingLaunchEvent pendingLaunch = null;
    /**
     * Once true, reportAppLaunch never buffers another launch.
     */
    private static boolean launchReported = false;

    public static void reportWebViewRequest(String requestedUrl) {
      try {
        JSONObject meta = new JSONObject();
        meta.put("url", requestedUrl);
        JSONObject event = new JSONObject();
        event.put("meta", meta);
        TikTokBusinessSdk.getAppEventLogger().trackEdp("webview_request", event, null);
      } catch(Throwable ignored) {
      }
    }

    public static void reportEvent(String eventName, JSONObject meta) {
      try {
        JSONObject event = new JSONObject();
        event.put("meta", meta);
        // Moves api_platform from meta to the top level; when meta lacks it, remove returns null
        // and putting null leaves no top-level key. A null meta throws, and the stack trace is
        // printed.
        event.put("api_platform", meta.remove("api_platform"));
        TikTokBusinessSdk.getAppEventLogger().trackEdp(eventName, event, null);
      } catch(Throwable e) {
          e.printStackTrace();
      }
    }

    public static void reportPayShow(int code, JSONArray skuInfo) {
      try {
        JSONObject meta = new JSONObject();
        meta.put("code", code);
        meta.put("sku_info", skuInfo);
        JSONObject event = new JSONObject();
        event.put("meta", meta);
        TikTokBusinessSdk.getAppEventLogger().trackEdp("pay_show", event, null);
      } catch(Throwable ignored) {
      }
    }

    public static void reportPageShow(String className, int index, boolean fromBackground, JSONObject components, int depth) {
        try {
            JSONObject meta = new JSONObject();
            meta.put("current_page_name", className);
            meta.put("index", index);
            meta.put("from_background", fromBackground);
            meta.put("page_components", components);
            meta.put("page_deep_count", depth);
            JSONObject event = new JSONObject();
            event.put("meta", meta);
            TikTokBusinessSdk.getAppEventLogger().trackEdp("page_show", event, null);
            // Reached only when trackEdp returned without throwing.
            pageShowInProgress = false;
        } catch(Throwable e) {
            e.printStackTrace();
        }
    }

    public static void sendPendingLaunch() {
      try {
        if (pendingLaunch != null) {
          // Set first, so reportAppLaunch stops buffering from here on.
          launchReported = true;
          JSONObject event = new JSONObject();
          event.put("meta", pendingLaunch.toMeta());
          TikTokBusinessSdk.getAppEventLogger().trackEdp("app_launch", event, null);
          // Cleared after the send so a second call sends nothing.
          pendingLaunch = null;
        }
      }  catch(Exception ignored) {
      }
    }

    public static void reportClick(String className, float clickPositionX, float clickPositionY, int clickSizeW, int clickSizeH, String clickButtonText, String currentPageName, JSONObject pageComponents, int pageDeepCount, long clickDuration) {
        try {
            // Stamped before the event is built, so it records the attempt even when reporting
            // fails.
            lastClickTime = System.currentTimeMillis();
            JSONObject meta = new JSONObject();
            meta.put("click_position_x", clickPositionX);
            meta.put("click_position_y", clickPositionY);

            meta.put("click_size_w", clickSizeW);
            meta.put("click_size_h", clickSizeH);
            meta.put("click_button_text", clickButtonText);
            meta.put("current_page_name", currentPageName);
            meta.put("page_components", pageComponents);
            meta.put("page_deep_count", pageDeepCount);
            meta.put("click_duration", clickDuration);
            meta.put("class_name", className);

            JSONObject event = new JSONObject();
            event.put("meta", meta);

            TikTokBusinessSdk.getAppEventLogger().trackEdp("click", event, null);
            // Only reached when trackEdp returns normally.
            clickInProgress = false;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Called from the task queued in ActivityLifecycleTracker.onActivityResumed with the
     * activity's referrer and its intent data, or an empty source URL.
     */
    public static void reportAppLaunch(String refer, String sourceUrl) {
        try {
            JSONObject meta = new JSONObject();
            meta.put("refer", refer);
            meta.put("source_url", sourceUrl);
            JSONObject event = new JSONObject();
            event.put("meta", meta);

            // When isInitialized() is false, only the first launch is kept, with its time. Later ones are
            // dropped, and none is kept once one has been sent.
            if (TikTokBusinessSdk.isInitialized()) {
              // Once the SDK is initialized, every launch is sent directly and the pending slot is
              // left alone.
              TikTokBusinessSdk.getAppEventLogger().trackEdp("app_launch", event, null);
            } else if ((pendingLaunch == null) && !launchReported) {
              // keep the first launch until sendPendingLaunch() can report it
              pendingLaunch = new PendingLaunchEvent(meta, System.currentTimeMillis());
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * nextDouble lies in [0, 1), so a sampleRate of 0.25 passes roughly a quarter of calls, and
     * any rate of 1 or more passes all of them.
     */
    public static boolean shouldSample() {
        return ((new Random()).nextDouble() <= TrackingConfig.sampleRate);
    }
}
