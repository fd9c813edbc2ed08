// Stand-in for the TikTok Business SDK's com.tiktok.TikTokBusinessSdk (not served): the event logger and
// the initialised flag the project's edp copies read. This program never initialises the SDK.
package com.tiktok;

import com.tiktok.appevents.TTAppEventLogger;

public class TikTokBusinessSdk {
    private static final TTAppEventLogger appEventLogger = new TTAppEventLogger();
    private static volatile boolean initialized;

    public static TTAppEventLogger getAppEventLogger() {
        return appEventLogger;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
