/*
 * Every caller shares one worker thread, so requests go out one at a time in the order they were
 * queued.
 */
package ads.internal;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fires one VAST tracking URL with a GET off the main thread. The [ASSETURI] macro is replaced by the
 * encoded media URL.
 */
public final class TrackingUrlSender {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void send(final String url, final String mediaUrl) {
        // An empty or null url returns before anything is queued.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A null mediaUrl replaces the macro with nothing, and Uri.encode escapes characters such
        // as / and ? so the media address fits inside a query value.
        final String target = url.replace("[ASSETURI]", mediaUrl == null ? "" : Uri.encode(mediaUrl));
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(target).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // getResponseCode() is what sends the request; only the status is logged and
                    // the body is never read.
                    Log.i("InnerVastNotification", "sent " + target + " -> " + connection.getResponseCode());
                } catch (Exception e) {
                    // Any failure, such as a bad URL or a timeout after 10 s, is logged and
                    // dropped without a retry.
                    Log.w("InnerVastNotification", "send failed " + target, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
