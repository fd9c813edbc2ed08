// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves:
// the codes of the events a PlaybackController sends itself (its players' events pass through it too).
package com.bytedance.playerkit.player.playback;

public final class PlaybackEvent {
    private PlaybackEvent() {
    }

    public static final class Action {
        public static final int START_PLAYBACK = 10002;
        public static final int STOP_PLAYBACK = 10003;
    }
}
