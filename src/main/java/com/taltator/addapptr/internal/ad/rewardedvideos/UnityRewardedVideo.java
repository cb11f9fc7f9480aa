/*
 * Adapts Unity Ads rewarded placements to RewardedVideoAd. loadInternal gets a placement id from
 * UnityHelper, registers it as in use, and calls UnityAds.load. unloadInternal removes that
 * registration only if this instance made it. The show callbacks identify their placement by name,
 * so each one first checks that the name matches this instance's placementId.
 * waitingForRewardCallback is set when a show starts and cleared on completion, and
 * shouldClearInteractionListener reads it so the interaction listener is kept while a show is
 * still in progress.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;

import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.UnityHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class UnityRewardedVideo extends RewardedVideoAd {

    /**
     * Set by loadInternal from the helper's result. It is used to load, to show, to filter show
     * callbacks and to release the id on unload.
     */
    private String placementId;
    /**
     * Holds the helper's answer when the id was added to the in-use list. unloadInternal removes
     * the id again only when this is true.
     */
    private boolean usedPlacementId;
    /**
     * True from the start of a show until its completion callback.
     */
    private boolean waitingForRewardCallback;

    private IUnityAdsLoadListener createIUnityAdsLoadListener() {
        return new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
                // The message joins the error value and the SDK's text with a comma.
                notifyListenerThatAdFailedToLoad(unityAdsLoadError + ", " + message);
            }
        };
    }

    private IUnityAdsShowListener createIUnityAdsShowListener() {
        return new IUnityAdsShowListener() {

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementName) {
                // Callbacks for other placements are ignored, so a shared SDK listener cannot
                // trigger this ad's notifications.
                if (Objects.equals(UnityRewardedVideo.this.placementId, placementName)) {
                    notifyListenerPauseForAd();
                    notifyListenerThatAdIsShown();
                    waitingForRewardCallback = true;
                }
            }

            @Override
            public void onUnityAdsShowClick(String placementName) {
                if (Objects.equals(UnityRewardedVideo.this.placementId, placementName)) {
                    notifyListenerThatAdWasClicked();
                }
            }

            @Override
            public void onUnityAdsShowComplete(String placementName, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                if (Objects.equals(UnityRewardedVideo.this.placementId, placementName)) {
                    // Only COMPLETED grants the reward. Any other completion state still ends the
                    // wait below.
                    if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                        notifyListenerThatUserEarnedIncentive(null);
                    }
                    waitingForRewardCallback = false;
                    // The interaction listener is cleared later on the handler, not inside the SDK
                    // callback, after the reward notification above has been made.
                    getHandler().post(() -> setInteractionListener$AATKit_release(null));
                }
            }
        };
    }

    @Override
    public boolean loadInternal(Activity activity, String adId, String waterfallId) {
        UnityHelper unityHelperObject = UnityHelper.INSTANCE;
        ActionResult<String> arguments = unityHelperObject.initAndExtractPlacementId(adId, activity);
        if (arguments instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error<String>) arguments).getMessage());
            return false;
        } else if (arguments instanceof ActionResult.Success) {
            placementId = ((ActionResult.Success<String>) arguments).getValue();
            // The helper can report success with a null id, and that case is treated as a load
            // failure.
            if (placementId == null) {
                notifyListenerThatAdFailedToLoad("Unity Ads default placement is not initialized");
                return false;
            }
            ActionResult<Boolean> addPlacementResult = unityHelperObject.addPlacementIdInUse(Objects.requireNonNull(placementId));
            if (addPlacementResult instanceof ActionResult.Error) {
                notifyListenerThatAdFailedToLoad(((ActionResult.Error<Boolean>) addPlacementResult).getMessage());
                return false;
            } else if (addPlacementResult instanceof ActionResult.Success) {
                // False means this instance did not register the id, so unloadInternal will not
                // remove it.
                usedPlacementId = ((ActionResult.Success<Boolean>) addPlacementResult).getValue();
            }
            UnityAds.load(placementId, createIUnityAdsLoadListener());
            return true;
        }
        // Only Error and Success are handled, so any other ActionResult ends here.
        throw new NoWhenBranchMatchedException();
    }

    // Keep the interaction listener while the reward callback is still pending.
    @Override
    public boolean shouldClearInteractionListener() {
        return !waitingForRewardCallback;
    }

    @Override
    public boolean showInternal() {
        // A new show listener is created for each call. The method returns true regardless, and
        // the outcome is reported only through the listener callbacks.
        UnityAds.show(getActivity(), placementId, createIUnityAdsShowListener());
        return true;
    }

    @Override
    public void unloadInternal() {
        if (usedPlacementId) {
            UnityHelper.INSTANCE.removePlacementIdInUse(Objects.requireNonNull(placementId));
            // The flag is reset after removal, so a second unload does not remove the id again.
            usedPlacementId = false;
        }
    }

}
