// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves:
// one subtitle track (a SubRip file by URL) of a source.
package com.bytedance.playerkit.player.source;

import java.io.Serializable;

public class Subtitle implements Serializable {
    private int index;
    private int subtitleId;
    private String language;
    private int languageId;
    private String url;
    private String format;
    private String subtitleDesc;
    private long expire;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSubtitleId() {
        return subtitleId;
    }

    public void setSubtitleId(int subtitleId) {
        this.subtitleId = subtitleId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getSubtitleDesc() {
        return subtitleDesc;
    }

    public void setSubtitleDesc(String subtitleDesc) {
        this.subtitleDesc = subtitleDesc;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
