// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr;

public interface InfeedBannerPlacementListener {
    void onPauseForAd(Placement placement);

    void onResumeAfterAd(Placement placement);
}
