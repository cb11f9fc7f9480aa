/*
 * Auto-loading banner placement that shows each delivered banner inside a fixed-size frame built
 * from the placement size. presentAd swaps the frame's content and destroys the previously shown
 * banner, and hasAd reports whether any banner has been presented. setListener registers one
 * listener as display, no-ad and have-ad listener, and the success notification goes only to that
 * have-ad listener. Gravity is kept for later banners and also applied to the frame's current
 * child. Default images fill only an empty frame, and getDebugInfo reads its state from the banner
 * cache.
 */
package com.taltator.addapptr.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taltator.addapptr.AdDisplayListener;
import com.taltator.addapptr.AutoLoadBannerPlacement;
import com.taltator.addapptr.AutoLoadBannerPlacementListener;
import com.taltator.addapptr.BannerPlacementLayout;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.FixedSizeFrameLayout;
import com.taltator.addapptr.HaveAdListener;
import com.taltator.addapptr.Placement;
import com.taltator.addapptr.internal.module.Logger;
import com.taltator.addapptr.internal.module.debugscreen.PlacementDebugInfo;

public final class AutoLoadBannerPlacementImplementation extends AutoLoadBanner implements AutoLoadBannerPlacement {
    private final Context applicationContext;
    /**
     * Used in presentAd's layout params, so changing it affects every banner shown afterwards.
     */
    private int gravity = Gravity.CENTER;
    /**
     * Set only in presentAd and never reset here, so hasAd stays true after the first banner has
     * been presented.
     */
    private BannerPlacementLayout loadedBanner = null;
    private final FrameLayout bannerFrame;
    private HaveAdListener haveAdListener;

    public AutoLoadBannerPlacementImplementation(String name, BannerSize placementSize, Context applicationContext) {
        super(name, placementSize);
        this.applicationContext = applicationContext;
        this.bannerFrame = new FixedSizeFrameLayout(applicationContext, placementSize.getWidth(), placementSize.getHeight(), false);
    }

    @Override
    public PlacementDebugInfo getDebugInfo() {
        final String name = getName();
        final String type = "AutoLoadBannerPlacement";
        // Integer division turns milliseconds into whole seconds, e.g. 30500 becomes 30.
        final long refreshInterval = getAutoReloadIntervals() / 1000; // ms to sec
        final BannerCacheImplementation bannerCache = getBannerCache();
        // Each value looks up the cache and its placement again and falls back to 0, an empty
        // string or false when either is missing, so debug info can be built before any cache
        // exists.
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
        // True only when the cache, its placement and the provider all exist and the provider
        // reports that it is loading.
        final boolean loading = bannerCacheForLoading != null && bannerCacheForLoading.getBannerPlacement$AATKit_release() != null &&
                bannerCacheForLoading.getBannerPlacement$AATKit_release().getProvider() != null
                && bannerCacheForLoading.getBannerPlacement$AATKit_release().getProvider().isLoading();

        // Three arguments are passed as null.
        return new PlacementDebugInfo(name, type, null, refreshInterval, initialDelay, remainingTimeBeforeStartLoading, loadedAdName, loading, adsQualityActive, null, null);
    }

    @Override
    public AutoLoadBannerPlacementListener getListener() {
        final AdDisplayListener listener = getDisplayListener$AATKit_release();
        // Only a display listener of the auto-load type is returned; any other kind gives null.
        return listener instanceof AutoLoadBannerPlacementListener ? (AutoLoadBannerPlacementListener) listener : null;
    }

    @Override
    public void setListener(final AutoLoadBannerPlacementListener listener) {
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger logger = Logger.INSTANCE;
            logger.log(Log.VERBOSE, logger.formatMessage(this, "Setting listener " + listener +
                    " for sticky banner placement " + getName() + "."));
        }
        // The same object fills three roles, so passing null clears all of them.
        setDisplayListener$AATKit_release(listener);
        this.haveAdListener = listener;
        setNoAdListener$AATKit_release(listener);
    }

    @Override
    public View getPlacementView() {
        // The frame exists from construction on, so it can be put into a layout before any ad
        // arrives and banners appear inside it later.
        return bannerFrame;
    }

    @Override
    public boolean hasAd() {
        return loadedBanner != null;
    }

    @Override
    public void notifyListenerWithSuccessfulLoad$AATKit_release(Placement placement, BannerPlacementLayout adView) {
        // Neither argument is used; the listener receives this placement.
        if (haveAdListener != null) {
            haveAdListener.onHaveAd(this);
        }
    }

    @Override
    public void presentAd$AATKit_release(BannerPlacementLayout bannerView) {
        // Clears everything, including a default image, before the new banner goes in. The
        // previous banner is destroyed before the reference to it is replaced.
        bannerFrame.removeAllViews();
        if (loadedBanner != null) {
            loadedBanner.destroy();
        }
        loadedBanner = bannerView;
        // Wrap-content size plus the stored gravity positions the banner inside the fixed-size
        // frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity
        );
        bannerFrame.addView(bannerView, params);
    }

    @Override
    public void setContentGravity(int gravity) {
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger logger = Logger.INSTANCE;
            logger.log(Log.VERBOSE, logger.formatMessage(this, "Setting gravity " + gravity + " for placement " + getName()));
        }
        // Stored first so banners presented later use the new value even if updating the current
        // child fails.
        this.gravity = gravity;
        try {
            // Only the first child is adjusted; presentAd and setDefaultImage each leave at most
            // one view in the frame.
            if (bannerFrame.getChildCount() > 0) {
                View currentContent = bannerFrame.getChildAt(0);
                ViewGroup.LayoutParams layoutParams = currentContent.getLayoutParams();
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
                    frameLayoutParams.gravity = gravity;
                    currentContent.setLayoutParams(frameLayoutParams);
                }
            }
        } catch (Throwable t) {
            // Failures are logged at error level and not rethrown, so a bad gravity change never
            // reaches the caller.
            if (Logger.isLoggable(Log.ERROR)) {
                Logger logger = Logger.INSTANCE;
                logger.log(Log.ERROR,
                        logger.formatMessage(this, "Exception when trying to change gravity for placement " + getName()),
                        t);
            }
        }
    }

    @Override
    public void setDefaultImage(Bitmap bitmap) {
        ImageView imageView = new ImageView(applicationContext);
        imageView.setImageBitmap(bitmap);

        // The image is added only to an empty frame, so it never covers a loaded banner; presentAd
        // later removes it along with everything else.
        if (bannerFrame.getChildCount() == 0) {
            bannerFrame.addView(imageView);
        }
    }

    @Override
    public void setDefaultImage(int resourceId) {
        ImageView imageView = new ImageView(applicationContext);
        imageView.setImageResource(resourceId);

        // Same rule as the Bitmap overload: the image is added only when the frame is empty.
        if (bannerFrame.getChildCount() == 0) {
            bannerFrame.addView(imageView);
        }
    }

}
