// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves.
package com.bytedance.playerkit.player.source;

public class Track {
    public static final int TRACK_TYPE_VIDEO = 1;

    private int trackType;
    private String url;

    public int getTrackType() {
        return trackType;
    }

    public void setTrackType(int trackType) {
        this.trackType = trackType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
