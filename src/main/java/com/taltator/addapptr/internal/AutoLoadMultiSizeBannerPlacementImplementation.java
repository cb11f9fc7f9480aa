/*
 * Auto-load banner placement that takes many sizes and never shows ads itself: presentAd does
 * nothing, and each loaded banner view is handed to the listener through onHaveAdWithBannerView,
 * so the app places it. The listener is kept in a field and also registered as display and no-ad
 * listener. getDebugInfo gathers its values from the banner cache, and getName reports the
 * placement name.
 */
package com.taltator.addapptr.internal;

import com.taltator.addapptr.AutoLoadMultiSizeBannerPlacement;
import com.taltator.addapptr.AutoLoadMultiSizeBannerPlacementListener;
import com.taltator.addapptr.BannerPlacementLayout;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.Placement;
import com.taltator.addapptr.internal.module.debugscreen.PlacementDebugInfo;

public final class AutoLoadMultiSizeBannerPlacementImplementation extends AutoLoadBanner implements AutoLoadMultiSizeBannerPlacement {

    private AutoLoadMultiSizeBannerPlacementListener listener;

    public AutoLoadMultiSizeBannerPlacementImplementation(String name) {
        // MultipleSizes is the placement size, so the matching config handler is expected to
        // accept any config that has a banner size.
        super(name, BannerSize.MultipleSizes);
    }

    @Override
    public PlacementDebugInfo getDebugInfo() {
        final String name = getName();
        final String type = "AutoLoadMultiSizeBannerPlacement";
        // Integer division turns milliseconds into whole seconds.
        final long refreshInterval = getAutoReloadIntervals() / 1000; // ms to sec
        final BannerCacheImplementation bannerCache = getBannerCache();
        // Each debug value looks up the cache and its placement again, falling back to 0, an empty
        // string or false when either is missing.
        final long initialDelay = bannerCache != null && bannerCache.getBannerPlacement$AATKit_release() != null ?
                bannerCache.getBannerPlacement$AATKit_release().getInitialDelay() : 0;

        final BannerCacheImplementation bannerCacheForRemainingTime = getBannerCache();
        final long remainingTimeBeforeStartLoading = bannerCacheForRemainingTime != null && bannerCacheForRemainingTime.getBannerPlacement$AATKit_release() != null ?
                bannerCacheForRemainingTime.getBannerPlacement$AATKit_release().getRemainingTimeBeforeStartLoading() : 0;

        final BannerCacheImplementation bannerCacheForLoadedAdName = getBannerCache();
        final String loadedAdNames = bannerCacheForLoadedAdName != null && bannerCacheForLoadedAdName.getBannerPlacement$AATKit_release() != null ?
                bannerCacheForLoadedAdName.getBannerPlacement$AATKit_release().getLoadedAdNames() : null;
        final String loadedAdName = loadedAdNames != null ? loadedAdNames : "";

        final BannerCacheImplementation bannerCacheForQuality = getBannerCache();
        final boolean adsQualityActive = bannerCacheForQuality != null && bannerCacheForQuality.getBannerPlacement$AATKit_release() != null &&
                bannerCacheForQuality.getBannerPlacement$AATKit_release().isAdQualityActive();

        final BannerCacheImplementation bannerCacheForLoading = getBannerCache();
        final boolean loading = bannerCacheForLoading != null && bannerCacheForLoading.getBannerPlacement$AATKit_release() != null &&
                bannerCacheForLoading.getBannerPlacement$AATKit_release().getProvider() != null
                && bannerCacheForLoading.getBannerPlacement$AATKit_release().getProvider().isLoading();

        return new PlacementDebugInfo(name, type, null, refreshInterval, initialDelay, remainingTimeBeforeStartLoading, loadedAdName, loading, adsQualityActive, null, null);
    }

    @Override
    public AutoLoadMultiSizeBannerPlacementListener getListener() {
        return listener;
    }

    @Override
    public void setListener(final AutoLoadMultiSizeBannerPlacementListener listener) {
        // One listener fills three roles, so passing null clears all of them.
        setDisplayListener$AATKit_release(listener);
        setNoAdListener$AATKit_release(listener);
        this.listener = listener;
    }

    /**
     * The listener receives the banner view, so nothing is added to any layout here.
     */
    @Override
    public void presentAd$AATKit_release(BannerPlacementLayout bannerView) {
        // no-op
    }

    @Override
    public void notifyListenerWithSuccessfulLoad$AATKit_release(Placement placement, BannerPlacementLayout adView) {
        AutoLoadMultiSizeBannerPlacementListener listener = getListener();
        if (listener != null) {
            // Without a listener, a loaded banner view is handed to no one by this method.
            listener.onHaveAdWithBannerView(this, adView);
        }
    }

    @Override
    public String getName() {
        // The name comes from getPlacementName.
        return getPlacementName();
    }
}
