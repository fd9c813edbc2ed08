// Stand-in for the TradPlus exchange SDK (com.tp.vast.VastVideoConfig): a parsed VAST video ad, its media
// file (network URL and cached copy), companions and trackers.
package com.tp.vast;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class VastVideoConfig {
    private String networkMediaFileUrl;
    private String diskMediaFileUrl;
    private final Set<VastCompanionAdConfig> vastCompanionAdConfigs = new LinkedHashSet<>();
    private final Set<ViewabilityVendor> viewabilityVendors = new LinkedHashSet<>();
    private final ArrayList<VastTracker> errorTrackers = new ArrayList<>();
    private final ArrayList<VastAbsoluteProgressTracker> absoluteTrackers = new ArrayList<>();
    private final ArrayList<VastFractionalProgressTracker> fractionalTrackers = new ArrayList<>();
    private final ArrayList<VastTracker> completeTrackers = new ArrayList<>();
    private final ArrayList<VastTracker> pauseTrackers = new ArrayList<>();
    private final ArrayList<VastTracker> resumeTrackers = new ArrayList<>();
    private final ArrayList<VastTracker> skipTrackers = new ArrayList<>();

    public String getNetworkMediaFileUrl() {
        return networkMediaFileUrl;
    }

    public void setNetworkMediaFileUrl(String url) {
        networkMediaFileUrl = url;
    }

    public String getDiskMediaFileUrl() {
        return diskMediaFileUrl;
    }

    public void setDiskMediaFileUrl(String url) {
        diskMediaFileUrl = url;
    }

    public Set<VastCompanionAdConfig> getVastCompanionAdConfigs() {
        return vastCompanionAdConfigs;
    }

    public Set<ViewabilityVendor> getViewabilityVendors() {
        return viewabilityVendors;
    }

    public ArrayList<VastTracker> getErrorTrackers() {
        return errorTrackers;
    }

    public ArrayList<VastAbsoluteProgressTracker> getAbsoluteTrackers() {
        return absoluteTrackers;
    }

    public ArrayList<VastFractionalProgressTracker> getFractionalTrackers() {
        return fractionalTrackers;
    }

    public ArrayList<VastTracker> getCompleteTrackers() {
        return completeTrackers;
    }

    public ArrayList<VastTracker> getPauseTrackers() {
        return pauseTrackers;
    }

    public ArrayList<VastTracker> getResumeTrackers() {
        return resumeTrackers;
    }

    public ArrayList<VastTracker> getSkipTrackers() {
        return skipTrackers;
    }
}
