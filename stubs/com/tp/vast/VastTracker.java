// Stand-in for the TradPlus exchange SDK (com.tp.vast.VastTracker): one VAST tracking URL.
package com.tp.vast;

public class VastTracker {
    private final String content;

    public VastTracker(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
