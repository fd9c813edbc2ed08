// Stand-in for the TradPlus exchange SDK (com.tp.vast.VastResource): a companion's creative resource (a URL).
package com.tp.vast;

public class VastResource {
    private final String resource;

    public VastResource(String resource) {
        this.resource = resource;
    }

    public String getResource() {
        return resource;
    }
}
