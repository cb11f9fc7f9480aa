// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr;

public interface BannerRequestCompletionListener {
    void onRequestCompleted(BannerPlacementLayout layout, BannerRequestError error);
}
