// Stand-in for the TradPlus exchange SDK (com.tp.vast.VastFractionalProgressTracker): a tracker fired at a
// fraction of the video (0.25, 0.5, 0.75).
package com.tp.vast;

public class VastFractionalProgressTracker extends VastTracker {
    private final float trackingFraction;

    public VastFractionalProgressTracker(String content, float trackingFraction) {
        super(content);
        this.trackingFraction = trackingFraction;
    }

    public float getTrackingFraction() {
        return trackingFraction;
    }
}
