/*
 * Adapts the Kidoz interstitial to the FullscreenAd lifecycle. loadInternal initializes the
 * network through KidozHelper and starts an asynchronous load. The load callback stores the
 * delivered ad in kidozInterstitial. showInternal plays that stored ad only once it reports
 * loaded, and unloadInternal drops it. Load, show and failure events reach the base class through
 * the notifyListener methods.
 */
package com.taltator.addapptr.internal.ad.fullscreens;

import android.app.Activity;

import com.taltator.addapptr.internal.ad.FullscreenAd;
import com.taltator.addapptr.internal.ad.networkhelpers.KidozHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAd;
import com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAdCallback;
import com.kidoz.sdk.api.general.KidozError;

import kotlin.NoWhenBranchMatchedException;

public final class KidozFullscreen extends FullscreenAd {
    /**
     * Null until onAdLoaded delivers an ad, and null again after unloadInternal; showInternal
     * relies on this to refuse showing.
     */
    private InterstitialAd kidozInterstitial;

    @Override
    public boolean loadInternal(Activity activity, String adId, String waterfallId) {
        ActionResult initialize = KidozHelper.INSTANCE.initialize(activity, adId);
        // An Error result reports its message and returns false. Success starts the load and
        // returns true, and the outcome arrives later through the callback. Any other ActionResult
        // subtype ends in NoWhenBranchMatchedException.
        if (initialize instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error) initialize).getMessage());
            return false;
        }
        if (initialize instanceof ActionResult.Success) {
            InterstitialAd.load(activity, createInterstitialAdCallback());
            return true;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void unloadInternal() {
        this.kidozInterstitial = null;
    }

    @Override
    public boolean showInternal() {
        InterstitialAd interstitialAd = this.kidozInterstitial;
        // Returns false without calling show when no ad has arrived yet or the stored one does not
        // report itself loaded.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            return false;
        }
        InterstitialAd interstitialAd2 = this.kidozInterstitial;
        if (interstitialAd2 != null) {
            interstitialAd2.show();
        }
        return true;
    }

    private final InterstitialAdCallback createInterstitialAdCallback() {
        return new InterstitialAdCallback() {
            public void onAdImpression() {
            }

            public void onAdFailedToShow(KidozError error) {
            }

            public void onAdFailedToLoad(KidozError error) {
                String message;
                // Falls back to a fixed text when either the error or its message is null, so the
                // listener always receives a non-null message.
                if (error == null || (message = error.getMessage()) == null) {
                    message = "Kidoz load failed";
                }
                KidozFullscreen.this.notifyListenerThatAdFailedToLoad(message);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                KidozFullscreen.this.kidozInterstitial = ad;
                KidozFullscreen.this.notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onAdShown(InterstitialAd ad) {
                KidozFullscreen.this.notifyListenerPauseForAd();
                KidozFullscreen.this.notifyListenerThatAdIsShown();
            }

            @Override
            public void onAdClosed(InterstitialAd ad) {
            }
        };
    }
}
