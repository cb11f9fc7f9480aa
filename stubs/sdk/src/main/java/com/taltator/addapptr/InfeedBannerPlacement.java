// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr;

public class InfeedBannerPlacement extends Placement {
    InfeedBannerPlacement(String name) { super(name); }

    public void setListener(InfeedBannerPlacementListener listener) { }

    public void requestAd(BannerRequest request, BannerRequestCompletionListener completion) {
        completion.onRequestCompleted(null, new BannerRequestError("no fill"));
    }
}
