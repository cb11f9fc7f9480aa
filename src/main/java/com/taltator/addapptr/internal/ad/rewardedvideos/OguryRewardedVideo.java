/*
 * Runs an Ogury opt-in video as a rewarded ad. loadInternal initialises Ogury and parses the key
 * through OguryHelper, then creates the ad with the ad unit ID and attaches the listener and an
 * optional user ID before loading it. The shouldNotifyResume flag connects showInternal and
 * onAdClosed: it is set when show is called and consumed on close to send a single fallback
 * dismissal. Pause and resume clear the flag, so a close that follows them sends no fallback
 * dismissal.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;

import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.RewardedAdSSVInfo;
import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.OguryHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.ogury.core.OguryError;
import com.ogury.ed.OguryOptinVideoAd;
import com.ogury.ed.OguryOptinVideoAdListener;
import com.ogury.ed.OguryReward;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class OguryRewardedVideo extends RewardedVideoAd {
    private OguryOptinVideoAd rewardedVideo;
    /**
     * True from the show call until the first of: a close, a pause or a resume.
     */
    private boolean shouldNotifyResume;

    @Override
    public boolean loadInternal(Activity activity, String adId, String waterfallId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(waterfallId, "waterfallId");
        ActionResult result = OguryHelper.INSTANCE.initAndParseKey(activity.getApplication(), adId);
        if (result instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error) result).getMessage());
            return false;
        } else if (result instanceof ActionResult.Success) {
            // The ad unit ID comes from the parsed key held in the Success value.
            OguryOptinVideoAd ad = new OguryOptinVideoAd(activity, ((OguryHelper.OguryArguments) ((ActionResult.Success) result).getValue()).getAdUnitId(), null, 4, null);
            ad.setListener(createRewardedVideoListener());
            RewardedAdSSVInfo info = getInfo();
            String userId = info != null ? info.getUserId() : null;
            // The user ID is set only when verification info exists and its user ID is non-null.
            if (userId != null) {
                ad.setUserId(userId);
            }
            ad.load();
            // The ad is stored after load() is called; showInternal uses this reference.
            this.rewardedVideo = ad;
            return true;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean showInternal() {
        OguryOptinVideoAd ad = this.rewardedVideo;
        if (ad != null) {
            Intrinsics.checkNotNull(ad);
            if (ad.isLoaded()) {
                // The flag is set before show(), so it is already set when the ad closes, even if
                // the close comes right away.
                this.shouldNotifyResume = true;
                OguryOptinVideoAd it = this.rewardedVideo;
                Intrinsics.checkNotNull(it);
                it.show();
                return true;
            }
        }
        return false;
    }

    private final OguryOptinVideoAdListener createRewardedVideoListener() {
        return new OguryOptinVideoAdListener() {
            @Override
            public void onAdLoaded() {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onAdError(OguryError oguryError) {
                Intrinsics.checkNotNullParameter(oguryError, "oguryError");
                // Every SDK error is passed on as a load failure with its localized message.
                notifyListenerThatAdFailedToLoad(oguryError.getLocalizedMessage());
            }

            @Override
            public void onAdDisplayed() {
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            @Override
            public void onAdClosed() {
                // Only the first close after a show sends the fallback dismissal; a repeated
                // close, or one after a pause or resume, sends nothing.
                if (shouldNotifyResume) {
                    shouldNotifyResume = false;
                    fallbackNotifyListenerThatAdWasDismissed();
                }
            }

            @Override
            public void onAdClicked() {
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onAdRewarded(OguryReward oguryReward) {
                Intrinsics.checkNotNullParameter(oguryReward, "oguryReward");
                // The reward name and value are passed through from the SDK reward unchanged.
                notifyListenerThatUserEarnedIncentive(new AATKitReward(oguryReward.getName(), oguryReward.getValue()));
            }
        };
    }

    @Override
    public void unloadInternal() {
        this.rewardedVideo = null;
    }

    @Override
    public void pause$AATKit_release() {
        // The flag is cleared before the superclass handles the pause.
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
