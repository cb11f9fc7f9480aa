/*
 * Wraps a PubNative HyBid rewarded ad. loadInternal initialises the library and gets a zone ID
 * through PubNativeHelper, registers that zone as in use (a registration that can fail) and then
 * creates and loads the ad. unloadInternal destroys the ad and releases the zone registration. The
 * shouldNotifyResume flag is set when the ad opens and consumed on close to send one fallback
 * dismissal; pause and resume clear it.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;

import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.PubNativeHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.taltator.addapptr.internal.module.Logger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd;

public final class PubNativeRewardedVideo extends RewardedVideoAd {
    private HyBidRewardedAd rewardedAd;
    /**
     * True from onRewardedOpened until the first close, pause or resume.
     */
    private boolean shouldNotifyResume;
    /**
     * Holds the registered zone ID so that unloadInternal can release it.
     */
    private String zoneIdForRV;

    @Override
    public boolean loadInternal(Activity activity, String adId, String waterfallId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(waterfallId, "waterfallId");
        ActionResult inResult = PubNativeHelper.INSTANCE.initAndExtractZoneId(activity.getApplication(), adId);
        if (inResult instanceof ActionResult.Error) {
            // An initialisation error is only logged, and the method returns false.
            if (Logger.isLoggable(6)) {
                Logger logger = Logger.INSTANCE;
                String message = ((ActionResult.Error) inResult).getMessage();
                logger.log(6, logger.formatMessage(PubNativeRewardedVideo.class, "Failed to initialize PubNative library: " + message));
            }
            return false;
        } else if (inResult instanceof ActionResult.Success) {
            // The zone must be registered before the ad is built; an Error from the registration
            // returns false before any ad object exists.
            ActionResult result = PubNativeHelper.INSTANCE.addZoneIdInUse((String) ((ActionResult.Success) inResult).getValue());
            if (result instanceof ActionResult.Error) {
                return false;
            }
            if (result instanceof ActionResult.Success) {
                // The zone is recorded before the ad is created, so a later unload releases it
                // even if loading fails.
                this.zoneIdForRV = (String) ((ActionResult.Success) inResult).getValue();
                HyBidRewardedAd hyBidRewardedAd = new HyBidRewardedAd(activity, (String) ((ActionResult.Success) inResult).getValue(), createHyBidRewardedAdListener());
                this.rewardedAd = hyBidRewardedAd;
                // The load result is reported later through onRewardedLoaded or
                // onRewardedLoadFailed.
                hyBidRewardedAd.load();
            }
            return true;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean showInternal() {
        HyBidRewardedAd it = this.rewardedAd;
        if (it != null) {
            Intrinsics.checkNotNull(it);
            // Returns false when there is no ad or the ad is not ready.
            if (it.isReady()) {
                HyBidRewardedAd it2 = this.rewardedAd;
                Intrinsics.checkNotNull(it2);
                it2.show();
                return true;
            }
        }
        return false;
    }

    private final HyBidRewardedAd.Listener createHyBidRewardedAdListener() {
        return new HyBidRewardedAd.Listener() {
            @Override
            public void onRewardedLoaded() {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onRewardedLoadFailed(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // The failure text is "error code: " followed by the throwable's localized
                // message.
                notifyListenerThatAdFailedToLoad("error code: " + throwable.getLocalizedMessage());
            }

            @Override
            public void onRewardedOpened() {
                // The flag is set when the ad actually opens, so a close with no earlier open
                // sends no dismissal.
                shouldNotifyResume = true;
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            @Override
            public void onRewardedClosed() {
                // Only the first close after an open sends the fallback dismissal.
                if (shouldNotifyResume) {
                    shouldNotifyResume = false;
                    fallbackNotifyListenerThatAdWasDismissed();
                }
            }

            @Override
            public void onReward() {
                // HyBid gives no reward details here, so null is passed.
                notifyListenerThatUserEarnedIncentive(null);
            }

            @Override
            public void onRewardedClick() {
                notifyListenerThatAdWasClicked();
            }
        };
    }

    @Override
    public void unloadInternal() {
        HyBidRewardedAd hyBidRewardedAd = this.rewardedAd;
        if (hyBidRewardedAd != null) {
            // The ad is destroyed first, and then the zone is released for reuse.
            hyBidRewardedAd.destroy();
        }
        String banner = this.zoneIdForRV;
        if (banner != null) {
            PubNativeHelper.INSTANCE.removeZoneIdInUse(banner);
        }
    }

    @Override
    public void pause$AATKit_release() {
        // The flag is cleared before the superclass handles the pause, so a later close sends no
        // extra dismissal.
        this.shouldNotifyResume = false;
        super.pause$AATKit_release();
    }

    @Override
    public void resume$AATKit_release(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clearing the flag on resume as well keeps a later close from sending a second dismissal.
        this.shouldNotifyResume = false;
        super.resume$AATKit_release(activity);
    }
}
