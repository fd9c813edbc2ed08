// Stand-in for the TikTok Business SDK's edp switches (not served; the project's edp copies name the
// class TrackingConfig). The SDK fills them from its remote config, which this program never fetches,
// so the tracking switches stay off.
package com.tiktok.appevents.edp;

class TrackingConfig {
    static final int MAX_VIEW_DEPTH = 10;

    static volatile boolean referrerTrackingEnabled = false;

    static volatile boolean deferPageShow = false;

    /** Share of events kept by EventReporter.shouldSample, 0..1. */
    static volatile double sampleRate = 0.0;
}
