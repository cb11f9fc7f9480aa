// Stand-in for the AddApptr AATKit SDK core (not served): no ads, every placement reports no fill.
package com.taltator.addapptr;

import java.util.List;
import java.util.Map;

public class MultiSizeBannerPlacement extends Placement {
    private MultiSizeBannerPlacementListener listener;

    MultiSizeBannerPlacement(String name) { super(name); }

    public MultiSizeBannerPlacementListener getListener() { return listener; }
    public void setListener(MultiSizeBannerPlacementListener listener) { this.listener = listener; }
    public void setTargetingInfo(Map<String, List<String>> info) {}

    /** No fill. */
    public void reload(boolean force) {
        if (listener != null) listener.onNoAd(this);
    }
}
