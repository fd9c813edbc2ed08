// Stand-in for the TikTok Business SDK's com.tiktok.appevents.TTAppEventLogger (not served): one queue
// that runs tasks in order, and edp events logged there instead of being sent.
package com.tiktok.appevents;

import android.util.Log;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TTAppEventLogger {
    private static final String TAG = "TTAppEventLogger";
    private final ExecutorService queue = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });

    public void addToQ(Runnable task) {
        queue.execute(task);
    }

    public void trackEdp(String event, JSONObject props, String eventId) {
        addToQ(() -> Log.i(TAG, event + " " + props + (eventId != null ? " " + eventId : "")));
    }
}
