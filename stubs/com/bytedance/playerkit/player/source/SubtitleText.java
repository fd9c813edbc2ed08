// Stands in for the VolcEngine player kit (com.bytedance.playerkit), which no registry serves:
// the subtitle line to show at the current position ("" between lines).
package com.bytedance.playerkit.player.source;

public class SubtitleText {
    private final String text;

    public SubtitleText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
