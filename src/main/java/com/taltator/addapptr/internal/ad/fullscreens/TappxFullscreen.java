/*
 * Adapts the Tappx interstitial to the FullscreenAd lifecycle. loadInternal initializes the
 * network through TappxHelper, creates a TappxInterstitial for the ad id with auto-show disabled
 * and starts loading. The listener reports load success, load failure and clicks. showInternal
 * plays a ready interstitial and sends the pause and shown notifications itself, and
 * unloadInternal destroys the interstitial.
 */
package com.taltator.addapptr.internal.ad.fullscreens;

import android.app.Activity;

import com.taltator.addapptr.internal.ad.FullscreenAd;
import com.taltator.addapptr.internal.ad.networkhelpers.TappxHelper;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxInterstitial;
import com.tappx.sdk.android.TappxInterstitialListener;

public final class TappxFullscreen extends FullscreenAd {
    /**
     * Created by loadInternal and destroyed and nulled by unloadInternal; it can also be read or
     * replaced from outside through the public getter and setter.
     */
    private TappxInterstitial tappxInterstitial;
    public final TappxInterstitial getTappxInterstitial() {
        return this.tappxInterstitial;
    }

    public final void setTappxInterstitial(TappxInterstitial tappxInterstitial) {
        this.tappxInterstitial = tappxInterstitial;
    }

    @Override
    public boolean loadInternal(Activity activity, String adId, String waterfallId) {
        // When TappxHelper.init returns false, the method returns false without sending a
        // load-failure notification from here.
        if (!TappxHelper.INSTANCE.init(activity, adId)) {
            return false;
        }
        this.tappxInterstitial = new TappxInterstitial(activity, adId);
        TappxInterstitial tappxInterstitial = this.tappxInterstitial;
        if (tappxInterstitial != null) {
            // Auto-show is turned off so the ad only appears when showInternal calls show().
            tappxInterstitial.setAutoShowWhenReady(false);
        }
        TappxInterstitial tappxInterstitial2 = this.tappxInterstitial;
        if (tappxInterstitial2 != null) {
            tappxInterstitial2.setListener(createTappxInterstitialListener());
        }
        TappxInterstitial tappxInterstitial3 = this.tappxInterstitial;
        if (tappxInterstitial3 != null) {
            tappxInterstitial3.loadAd();
        }
        return true;
    }

    @Override
    public void unloadInternal() {
        TappxInterstitial tappxInterstitial = this.tappxInterstitial;
        if (tappxInterstitial != null) {
            tappxInterstitial.destroy();
        }
        this.tappxInterstitial = null;
    }

    @Override
    public boolean showInternal() {
        TappxInterstitial tappxInterstitial = this.tappxInterstitial;
        // Returns false when nothing was loaded or the interstitial does not report itself ready
        // yet.
        if (tappxInterstitial == null || !tappxInterstitial.isReady()) {
            return false;
        }
        TappxInterstitial tappxInterstitial2 = this.tappxInterstitial;
        if (tappxInterstitial2 != null) {
            tappxInterstitial2.show();
        }
        // The pause and shown notifications are sent right after show(), in that order, rather
        // than from onInterstitialShown, which is empty.
        notifyListenerPauseForAd();
        notifyListenerThatAdIsShown();
        return true;
    }

    private final TappxInterstitialListener createTappxInterstitialListener() {
        return new TappxInterstitialListener() {
            @Override
            public void onInterstitialDismissed(TappxInterstitial interstitial) {
            }

            @Override
            public void onInterstitialLoadFailed(TappxInterstitial interstitial, TappxAdError error) {
                // String.valueOf turns a null error into the text "null" instead of throwing, so
                // the listener always gets a string.
                TappxFullscreen.this.notifyListenerThatAdFailedToLoad(String.valueOf(error));
            }

            @Override
            public void onInterstitialLoaded(TappxInterstitial interstitial) {
                TappxFullscreen.this.notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onInterstitialShown(TappxInterstitial interstitial) {
            }

            @Override
            public void onInterstitialClicked(TappxInterstitial interstitial) {
                TappxFullscreen.this.notifyListenerThatAdWasClicked();
            }
        };
    }
}
