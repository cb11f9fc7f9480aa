/*
 * Adapts a Tappx banner to BannerAd by wrapping it in a FrameLayout, which is the view handed out.
 * loadInternal initializes Tappx through TappxHelper, creates the container and the banner, and
 * maps the requested size. It then turns off auto-refresh, puts the banner into the container and
 * starts the load. unloadInternal takes the banner out of the container, destroys it and clears
 * both fields. The listener turns load, failure, click and expand callbacks into the inherited
 * notifications.
 */
package com.taltator.addapptr.internal.ad.banners;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.CollapsibleBannerOptions;
import com.taltator.addapptr.internal.ad.BannerAd;
import com.taltator.addapptr.internal.ad.networkhelpers.TappxHelper;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxBannerListener;

public final class TappxBanner extends BannerAd {

    /**
     * The container is what getBannerView returns; tappxBanner is its only child once a load gets
     * past the size check.
     */
    private FrameLayout bannerContainer;
    private com.tappx.sdk.android.TappxBanner tappxBanner;

    public TappxBanner() {
    }

    @Override
    public View getBannerView() {
        return bannerContainer;
    }

    @Override
    public boolean loadInternal(
            Activity activity,
            String adId,
            BannerSize size,
            CollapsibleBannerOptions.CollapsiblePosition position,
            String waterfallId
    ) {
        boolean initStatus = TappxHelper.INSTANCE.init(activity, adId);
        if (!initStatus) {
            // If initialization fails, false is returned without notifying the listener and before
            // any view is created.
            return false;
        }
        // Both views are created before the size check, so an unsupported size returns false with
        // these fields already set; unloadInternal still cleans them up.
        bannerContainer = new FrameLayout(activity);
        tappxBanner = new com.tappx.sdk.android.TappxBanner(activity, adId);

        com.tappx.sdk.android.TappxBanner.AdSize adSize;
        // Banner320x50 and Banner320x53 share one Tappx size, while Banner300x250 and Banner768x90
        // each map to their own. Any other size, such as MultipleSizes, reports "unsupported
        // size".
        switch (size) {
            case Banner320x50:
            case Banner320x53:
                adSize = com.tappx.sdk.android.TappxBanner.AdSize.BANNER_320x50;
                break;
            case Banner300x250:
                adSize = com.tappx.sdk.android.TappxBanner.AdSize.BANNER_300x250;
                break;
            case Banner768x90:
                adSize = com.tappx.sdk.android.TappxBanner.AdSize.BANNER_728x90;
                break;
            default:
                this.notifyListenerThatAdFailedToLoad("unsupported size");
                return false;
        }

        tappxBanner.setAdSize(adSize);
        tappxBanner.setListener(this.createTappxBannerListener());
        // Auto-refresh is turned off.
        tappxBanner.setEnableAutoRefresh(false);
        // The banner is added to the container before loadAd(), so the container already holds it
        // when load results arrive.
        bannerContainer.addView(tappxBanner);
        tappxBanner.loadAd();

        return true;
    }

    @Override
    public void unloadInternal() {
        if (bannerContainer != null) {
            // The banner is removed from its container first and then destroyed.
            bannerContainer.removeView(tappxBanner);
        }

        bannerContainer = null;

        if (tappxBanner != null) {
            tappxBanner.destroy();
        }

        tappxBanner = null;
    }

    private TappxBannerListener createTappxBannerListener() {
        return new TappxBannerListener() {
            @Override
            public void onBannerLoaded(com.tappx.sdk.android.TappxBanner tappxBanner) {
                TappxBanner.this.notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onBannerLoadFailed(com.tappx.sdk.android.TappxBanner tappxBanner, TappxAdError tappxAdError) {
                // String.valueOf turns a null error into the text "null" rather than a null
                // message.
                TappxBanner.this.notifyListenerThatAdFailedToLoad(String.valueOf(tappxAdError));
            }

            @Override
            public void onBannerClicked(com.tappx.sdk.android.TappxBanner tappxBanner) {
                TappxBanner.this.notifyListenerPauseForAd();
                TappxBanner.this.notifyListenerThatAdWasClicked();
            }

            @Override
            public void onBannerExpanded(com.tappx.sdk.android.TappxBanner tappxBanner) {
                TappxBanner.this.notifyListenerThatAdExpired();
            }

            @Override
            public void onBannerCollapsed(com.tappx.sdk.android.TappxBanner tappxBanner) {
            }
        };
    }
}
