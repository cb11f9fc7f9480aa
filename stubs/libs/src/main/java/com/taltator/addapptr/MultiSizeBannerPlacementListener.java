// Stand-in for the AddApptr AATKit SDK core (not served): no ads, every placement reports no fill.
package com.taltator.addapptr;

public interface MultiSizeBannerPlacementListener {
    void onHaveAdWithBannerView(Placement placement, BannerPlacementLayout bannerView);
    void onNoAd(Placement placement);
    void onPauseForAd(Placement placement);
    void onResumeAfterAd(Placement placement);
}
