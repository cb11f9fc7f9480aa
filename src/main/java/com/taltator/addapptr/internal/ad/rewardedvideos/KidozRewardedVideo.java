/*
 * Loads and shows a Kidoz rewarded ad. loadInternal initialises Kidoz through KidozHelper and, on
 * success, requests an ad with a callback from createRewardedAdCallback. The loaded ad arrives
 * later in onAdLoaded, which stores it in the field that showInternal reads. The other callbacks
 * forward the shown, show-failure and reward events to the base class.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;

import com.taltator.addapptr.internal.ad.FullscreenAd;
import com.taltator.addapptr.internal.ad.networkhelpers.KidozHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.kidoz.sdk.api.ads.fullscreen.rewarded.RewardedAd;
import com.kidoz.sdk.api.ads.fullscreen.rewarded.RewardedAdCallback;
import com.kidoz.sdk.api.general.KidozError;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class KidozRewardedVideo extends FullscreenAd {
    /**
     * Null until onAdLoaded delivers an ad; unloadInternal clears it.
     */
    private RewardedAd kidozRewardedVideo;

    @Override
    public boolean loadInternal(Activity activity, String adId, String waterfallId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(waterfallId, "waterfallId");
        ActionResult initResult = KidozHelper.INSTANCE.initialize(activity, adId);
        // ActionResult is handled as either Error or Success; any other subclass ends in
        // NoWhenBranchMatchedException.
        if (initResult instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error) initResult).getMessage());
            return false;
        }
        if (initResult instanceof ActionResult.Success) {
            // Returns true as soon as the request is made; whether an ad actually arrives is known
            // only through the callback.
            RewardedAd.load(activity, createRewardedAdCallback());
            return true;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public boolean showInternal() {
        RewardedAd ad = this.kidozRewardedVideo;
        if (ad != null) {
            // An ad that is not yet loaded is treated like a missing one, and both cases return
            // false.
            if (!ad.isLoaded()) {
                ad = null;
            }
            if (ad != null) {
                ad.show();
                return true;
            }
            return false;
        }
        return false;
    }

    private final RewardedAdCallback createRewardedAdCallback() {
        return new RewardedAdCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                kidozRewardedVideo = rewardedAd;
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onAdFailedToLoad(KidozError kidozError) {
            }

            @Override
            public void onAdShown(RewardedAd rewardedAd) {
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            @Override
            public void onAdFailedToShow(KidozError kidozError) {
                // A null error or a null message falls back to fixed text, and the show failure is
                // reported as a load failure.
                String message = kidozError == null ? null : kidozError.getMessage();
                if (message == null) {
                    message = "Kidoz load failed";
                }
                notifyListenerThatAdFailedToLoad(message);
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClosed(RewardedAd rewardedAd) {
            }

            @Override
            public void onRewardReceived() {
                // Kidoz supplies no reward details here, so null is passed as the reward.
                notifyListenerThatUserEarnedIncentive(null);
            }
        };
    }

    @Override
    public void unloadInternal() {
        this.kidozRewardedVideo = null;
    }
}
