// Stand-in for the TradPlus exchange SDK (com.tp.vast.VastCompanionAdConfig): a companion ad and its trackers.
package com.tp.vast;

import java.util.ArrayList;
import java.util.List;

public class VastCompanionAdConfig {
    private final VastResource vastResource;
    private final List<VastTracker> clickTrackers = new ArrayList<>();
    private final List<VastTracker> creativeViewTrackers = new ArrayList<>();

    public VastCompanionAdConfig(VastResource vastResource) {
        this.vastResource = vastResource;
    }

    public VastResource getVastResource() {
        return vastResource;
    }

    public List<VastTracker> getClickTrackers() {
        return clickTrackers;
    }

    public List<VastTracker> getCreativeViewTrackers() {
        return creativeViewTrackers;
    }
}
