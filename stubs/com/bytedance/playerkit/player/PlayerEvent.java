// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves:
// the codes of the events a Player dispatches (the app's layers switch on these numbers).
package com.bytedance.playerkit.player;

public final class PlayerEvent {
    private PlayerEvent() {
    }

    /** Sent when a call is made, before the player's state changes. */
    public static final class Action {
        public static final int START = 1003;
        public static final int PAUSE = 1004;
    }

    public static final class State {
        public static final int PREPARING = 2002;
        public static final int PREPARED = 2003;
        public static final int STARTED = 2004;
        public static final int PAUSED = 2005;
        public static final int STOPPED = 2006;
        public static final int RELEASED = 2007;
        public static final int COMPLETED = 2008;
        public static final int ERROR = 2009;
    }

    public static final class Info {
        public static final int VIDEO_RENDERING_START = 3004;
        public static final int BUFFERING_START = 3005;
        public static final int BUFFERING_END = 3006;
        public static final int BUFFERING_UPDATE = 3009;
        public static final int FIRST_FRAME = 3011;
        public static final int PROGRESS_UPDATE = 3012;
        public static final int SUBTITLE_FILE_LOAD_FINISH = 3019;
        public static final int SUBTITLE_WILL_CHANGE = 3020;
        public static final int SUBTITLE_TEXT_UPDATE = 3021;
        public static final int SUBTITLE_CHANGED = 3022;
    }
}
