// Stand-in for the AddApptr AATKit SDK core (not served): no ads, every placement reports no fill.
package com.taltator.addapptr;

public interface NativePlacementListener {
    void onHaveAd(Placement placement);
    void onNoAd(Placement placement);
    void onPauseForAd(Placement placement);
    void onResumeAfterAd(Placement placement);
}
