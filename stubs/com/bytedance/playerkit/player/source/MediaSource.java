// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves:
// what to play, as an id, a cover, the URL tracks and the subtitle tracks.
package com.bytedance.playerkit.player.source;

import java.util.ArrayList;
import java.util.List;

public class MediaSource {
    /** Played from the URLs of its tracks. */
    public static final int SOURCE_TYPE_URL = 0;
    /** Played from a video id the vendor's server resolves; carries no URL track. */
    public static final int SOURCE_TYPE_ID = 1;

    private final String mediaId;
    private final int sourceType;
    private String coverUrl;
    private List<Track> tracks = new ArrayList<>();
    private List<Subtitle> subtitles = new ArrayList<>();

    public MediaSource(String mediaId, int sourceType) {
        this.mediaId = mediaId;
        this.sourceType = sourceType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks != null ? tracks : new ArrayList<>();
    }

    public List<Subtitle> getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(List<Subtitle> subtitles) {
        this.subtitles = subtitles != null ? subtitles : new ArrayList<>();
    }
}
