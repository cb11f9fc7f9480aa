/*
 * Adapts the Smaato rewarded-interstitial SDK to the RewardedVideoAd base class. loadInternal gets
 * an ad space id from SmaatoHelper and asks RewardedInterstitial to load with a listener built
 * here. From then on the SDK callbacks drive the flow: the loaded ad object is kept in a field for
 * showInternal, and start, click, reward and error events go to the base class's notify methods.
 * unloadInternal drops both stored references.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;

import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.SmaatoHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedInterstitial;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.RewardedRequestError;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class SmaatoRewardedVideo extends RewardedVideoAd {

    /**
     * Set only by the onAdLoaded callback, so it stays null until the SDK delivers an ad.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Holds the listener handed to the SDK for the latest load. It is replaced on every load and
     * cleared by unloadInternal.
     */
    private EventListener rewardevEventListener;

    private EventListener createRewardedEventListener() {
        return new EventListener() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                // The ad is stored before the loaded notification, so it is already in place by
                // the time listeners hear about the load.
                rewardedInterstitialAd = ad;
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onAdFailedToLoad(RewardedRequestError rewardedRequestError) {
                // The reported message is the string form of the RewardedError nested in the
                // request error.
                notifyListenerThatAdFailedToLoad(rewardedRequestError.getRewardedError().toString());
            }

            @Override
            public void onAdStarted(RewardedInterstitialAd rewardedInterstitialAd) {
                // Pause is signalled before the shown notification.
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            @Override
            public void onAdError(RewardedInterstitialAd rewardedInterstitialAd, RewardedError rewardedError) {
                // Errors on an already loaded ad are passed through the load-failure notification
                // as the error's string form.
                notifyListenerThatAdFailedToLoad(rewardedError.toString());
            }

            @Override
            public void onAdClicked(RewardedInterstitialAd rewardedInterstitialAd) {
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onAdClosed(RewardedInterstitialAd rewardedInterstitialAd) {
            }

            @Override
            public void onAdTTLExpired(RewardedInterstitialAd rewardedInterstitialAd) {
            }

            @Override
            public void onAdReward(RewardedInterstitialAd rewardedInterstitialAd) {
                // This callback receives only the ad, so no reward details are available and null
                // is passed.
                notifyListenerThatUserEarnedIncentive(null);
            }
        };
    }

    @Override
    public boolean loadInternal(Activity activity, String adId, String waterfallId) {
        // The helper both initialises the SDK and extracts the ad space id from adId. It is given
        // the application from getActivity(), not from the activity argument.
        ActionResult<String> arguments = SmaatoHelper.INSTANCE.initAndExtractAdSpaceId(adId, getActivity().getApplication());
        if (arguments instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error<String>) arguments).getMessage());
            return false;
        } else if (arguments instanceof ActionResult.Success) {
            rewardevEventListener = createRewardedEventListener();
            RewardedInterstitial.loadAd(((ActionResult.Success<String>) arguments).getValue(), Objects.requireNonNull(rewardevEventListener));
            return true;
        }
        // Only Error and Success are handled, so any other ActionResult ends here.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public boolean showInternal() {
        // showAd is called only when an ad has been loaded, but the method returns true in both
        // cases.
        if (rewardedInterstitialAd != null) {
            Objects.requireNonNull(rewardedInterstitialAd).showAd();
        }
        return true;
    }

    @Override
    public void unloadInternal() {
        rewardevEventListener = null;
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd = null;
        }
    }

}
