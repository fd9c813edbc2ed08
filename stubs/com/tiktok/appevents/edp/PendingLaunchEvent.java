// Stand-in for the TikTok Business SDK's held app-launch event (not served; the project's edp copies
// name it PendingLaunchEvent): the launch meta kept with the time it happened.
package com.tiktok.appevents.edp;

import org.json.JSONException;
import org.json.JSONObject;

class PendingLaunchEvent {
    private final JSONObject meta;
    private final long time;

    PendingLaunchEvent(JSONObject meta, long time) {
        this.meta = meta;
        this.time = time;
    }

    /** The meta with the launch time added under "timestamp". */
    JSONObject toMeta() throws JSONException {
        return new JSONObject(meta.toString()).put("timestamp", time);
    }
}
