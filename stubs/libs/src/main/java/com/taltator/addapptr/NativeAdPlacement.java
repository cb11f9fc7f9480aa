// Stand-in for the AddApptr AATKit SDK core (not served): no ads, every placement reports no fill.
package com.taltator.addapptr;

import com.taltator.addapptr.ad.NativeAdData;
import java.util.List;
import java.util.Map;

public class NativeAdPlacement extends Placement {
    private NativePlacementListener listener;

    NativeAdPlacement(String name) { super(name); }

    public NativePlacementListener getListener() { return listener; }
    public void setListener(NativePlacementListener listener) { this.listener = listener; }
    public boolean isFrequencyCapReached() { return false; }
    public NativeAdData getNativeAd() { return null; }
    public void setTargetingInfo(Map<String, List<String>> info) {}

    /** No fill. */
    public void reload() {
        if (listener != null) listener.onNoAd(this);
    }
}
