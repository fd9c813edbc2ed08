/*
 * Fires VAST tracking URLs for an ad's playback and companion events. It reads tracker lists from
 * a VastVideoConfig and passes each URL, together with the config's network media URL, to
 * TrackingUrlSender. Every sending method is static and returns early on a null config, and null
 * tracker lists or null companion configs are skipped. Progress arrives as a percentage: 0 sends
 * the first absolute tracker, 100 sends every complete tracker, and 25, 50 or 75 send the
 * fractional trackers whose fraction matches.
 */
package ads.internal;

import android.util.Log;

import com.tp.vast.VastAbsoluteProgressTracker;
import com.tp.vast.VastCompanionAdConfig;
import com.tp.vast.VastFractionalProgressTracker;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;
import com.tp.vast.VastVideoConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class VastTrackingSender {
    /**
     * Created lazily by getInstance on the first call; the sending methods are static and do not
     * use it.
     */
    public static VastTrackingSender instance;

    public static VastTrackingSender getInstance() {
        if (instance == null) {
            instance = new VastTrackingSender();
        }
        return instance;
    }

    /**
     * Sends every click tracker of every non-null companion config in list order and logs each
     * send with its index.
     */
    public static void sendCompanionClickNotifications(VastVideoConfig vastVideoConfig) {
        if (vastVideoConfig == null) {
            return;
        }
        Set<VastCompanionAdConfig> vastCompanionAdConfigs = vastVideoConfig.getVastCompanionAdConfigs();
        if (vastCompanionAdConfigs != null) {
            for (VastCompanionAdConfig vastCompanionAdConfig : vastCompanionAdConfigs) {
                if (vastCompanionAdConfig != null) {
                    List notifications = vastCompanionAdConfig.getClickTrackers();
                    if (notifications != null) {
                        int i = 0;
                        while (i < notifications.size()) {
                            Log.i("InnerVastNotification", "sendCompanionClickNotification companionClick i = " + i + " url = " + ((VastTracker) notifications.get(i)).getContent());
                            // Each tracker URL is paired with the network media URL derived from
                            // the same config.
                            TrackingUrlSender.send(((VastTracker) notifications.get(i)).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
                            i++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Progress values other than 0, 25, 50, 75 and 100 send nothing; for example, 30 reaches the
     * fractional branch but matches no case.
     */
    public static void sendProgressNotifications(int vastVideoProgress, VastVideoConfig vastVideoConfig) {
        Log.i("InnerVastNotification", "sendProgressNotification = " + vastVideoProgress);
        if (vastVideoConfig == null) {
            return;
        }
        // At start, only the first absolute tracker is sent even if the list holds more, and an
        // empty list sends nothing.
        if (vastVideoProgress == 0) {
            List notifications = vastVideoConfig.getAbsoluteTrackers();
            if (notifications == null || !(notifications.size() > 0)) {
                return;
            }
            Log.i("InnerVastNotification", "sendProgressNotification start = " + ((VastAbsoluteProgressTracker) notifications.get(0)).getContent());
            TrackingUrlSender.send(((VastAbsoluteProgressTracker) notifications.get(0)).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
        } else if (vastVideoProgress == 100) {
            // Completion sends all complete trackers, not just the first.
            ArrayList notifications = vastVideoConfig.getCompleteTrackers();
            if (notifications != null) {
                int i2 = 0;
                while (i2 < notifications.size()) {
                    Log.i("InnerVastNotification", "sendProgressNotification complete i = " + i2 + " url = " + ((VastTracker) notifications.get(i2)).getContent());
                    TrackingUrlSender.send(((VastTracker) notifications.get(i2)).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
                    i2 = i2 + 1;
                }
            }
        } else {
            ArrayList arrayList = vastVideoConfig.getFractionalTrackers();
            if (arrayList != null && arrayList.size() > 0) {
                // Any non-empty list may fire 25, 50 or 75; only trackers at the matching
                // fraction are sent.
                if (vastVideoProgress == 25) {
                    sendFractionalNotifications(0.25f, arrayList, vastVideoConfig);
                } else if (vastVideoProgress == 50) {
                    sendFractionalNotifications(0.5f, arrayList, vastVideoConfig);
                } else if (vastVideoProgress == 75) {
                    sendFractionalNotifications(0.75f, arrayList, vastVideoConfig);
                }
            }
        }
    }

    /**
     * Scans the whole list and sends every tracker whose fraction equals the given value exactly,
     * so two trackers at 0.5 both fire at 50. Null entries are skipped, and the list itself must
     * not be null; sendProgressNotifications guarantees this before calling.
     */
    public static void sendFractionalNotifications(float vastVideoProgress, ArrayList vastFractionalProgressTrackers, VastVideoConfig vastVideoConfig) {
        for (int i = 0; i < vastFractionalProgressTrackers.size(); i++) {
            VastFractionalProgressTracker vastFractionalProgressTracker = (VastFractionalProgressTracker) vastFractionalProgressTrackers.get(i);
            if (vastFractionalProgressTracker != null && vastFractionalProgressTracker.getTrackingFraction() == vastVideoProgress) {
                Log.i("InnerVastNotification", "sendProgressNotification " + vastFractionalProgressTracker.getTrackingFraction() + " = " + vastFractionalProgressTracker.getContent());
                TrackingUrlSender.send(vastFractionalProgressTracker.getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
            }
        }
    }

    /**
     * Sends the creative-view trackers of each companion config, following the same pattern as the
     * companion click sender.
     */
    public static void sendCompanionImpNotifications(VastVideoConfig vastVideoConfig) {
        if (vastVideoConfig == null) {
            return;
        }
        Set<VastCompanionAdConfig> vastCompanionAdConfigs = vastVideoConfig.getVastCompanionAdConfigs();
        if (vastCompanionAdConfigs != null) {
            for (VastCompanionAdConfig vastCompanionAdConfig : vastCompanionAdConfigs) {
                // The list starts as null on each pass, so a null companion config sends nothing
                // instead of reusing the previous companion's list.
                List notifications = null;
                if (vastCompanionAdConfig != null) {
                    notifications = vastCompanionAdConfig.getCreativeViewTrackers();
                }
                if (notifications != null) {
                    for (int i = 0; i < notifications.size(); i++) {
                        Log.i("InnerVastNotification", "sendCompanionImpNotification companionImp i = " + i + " url = " + ((VastTracker) notifications.get(i)).getContent());
                        TrackingUrlSender.send(((VastTracker) notifications.get(i)).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
                    }
                }
            }
        }
    }

    /**
     * Pause, resume and skip each send every tracker in their own list in order, and a null list
     * sends nothing.
     */
    public static void sendPauseNotifications(VastVideoConfig vastVideoConfig) {
        if (vastVideoConfig == null) {
            return;
        }
        ArrayList pauseTrackers = vastVideoConfig.getPauseTrackers();
        if (pauseTrackers != null) {
            for (int i = 0; i < pauseTrackers.size(); i++) {
                Log.i("InnerVastNotification", "sendPauseNotification pause i = " + i + " url = " + ((VastTracker) pauseTrackers.get(i)).getContent());
                TrackingUrlSender.send(((VastTracker) pauseTrackers.get(i)).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
            }
        }
    }

    public static void sendResumeNotifications(VastVideoConfig vastVideoConfig) {
        if (vastVideoConfig == null) {
            return;
        }
        ArrayList resumeTrackers = vastVideoConfig.getResumeTrackers();
        if (resumeTrackers != null) {
            for (int i = 0; i < resumeTrackers.size(); i++) {
                Log.i("InnerVastNotification", "sendResumeNotification resume i = " + i + " url = " + ((VastTracker) resumeTrackers.get(i)).getContent());
                TrackingUrlSender.send(((VastTracker) resumeTrackers.get(i)).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
            }
        }
    }

    /**
     * An empty skip list passes the null check but sends nothing.
     */
    public static void sendSkipNotifications(VastVideoConfig vastVideoConfig) {
        if (vastVideoConfig == null) {
            return;
        }
        ArrayList skipTrackers = vastVideoConfig.getSkipTrackers();
        if (skipTrackers != null) {
            for (int i = 0; i < skipTrackers.size(); i++) {
                Log.i("InnerVastNotification", "sendSkipNotification skip i = " + i + " url = " + ((VastTracker) skipTrackers.get(i)).getContent());
                TrackingUrlSender.send(((VastTracker) skipTrackers.get(i)).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
            }
        }
    }
}
