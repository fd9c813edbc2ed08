// Stand-in for the TradPlus exchange SDK (com.tp.vast.VastAbsoluteProgressTracker): a tracker fired at a
// playback time.
package com.tp.vast;

public class VastAbsoluteProgressTracker extends VastTracker {
    public VastAbsoluteProgressTracker(String content) {
        super(content);
    }
}
