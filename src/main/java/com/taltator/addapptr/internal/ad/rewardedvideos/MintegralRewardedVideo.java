/*
 * Adapts a Mintegral reward video handler. loadInternal initialises the SDK and extracts the
 * placement and unit IDs through MintegralHelper, then builds a handler, sets its mute mode,
 * attaches the listener and starts loading. The listener counts the ad as loaded only on
 * onVideoLoadSuccess, and it grants a reward only when the ad closes after a complete view.
 * showInternal passes the server-side verification user ID to show when one exists, and
 * unloadInternal drops the handler.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;

import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.RewardedAdSSVInfo;
import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.MintegralHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class MintegralRewardedVideo extends RewardedVideoAd {
    /**
     * A new handler is created on each successful loadInternal; unloadInternal sets it back to
     * null.
     */
    private MBRewardVideoHandler mbRewardedVideoHandler;

    @Override
    public boolean loadInternal(Activity activity, String adId, String waterfallId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(waterfallId, "waterfallId");
        // The application and the handler's context come from getActivity(), not from the activity
        // parameter.
        ActionResult extractValues = MintegralHelper.INSTANCE.initAndExtractMintegralValues(getActivity().getApplication(), adId);
        if (extractValues instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error) extractValues).getMessage());
            return false;
        } else if (extractValues instanceof ActionResult.Success) {
            // The placement ID and the unit ID are both taken from the same Success value and
            // passed in that order.
            this.mbRewardedVideoHandler = new MBRewardVideoHandler(getActivity(), ((MintegralHelper.MintegralValues) ((ActionResult.Success) extractValues).getValue()).getPlacementId(), ((MintegralHelper.MintegralValues) ((ActionResult.Success) extractValues).getValue()).getUnitId());
            MBRewardVideoHandler mBRewardVideoHandler = this.mbRewardedVideoHandler;
            if (mBRewardVideoHandler != null) {
                mBRewardVideoHandler.playVideoMute(isMuteVideoAds() ? 1 : 2);
            }
            final MBRewardVideoHandler mBRewardVideoHandler2 = this.mbRewardedVideoHandler;
            if (mBRewardVideoHandler2 != null) {
                // The listener is attached before load() is called, so the callbacks for this load
                // reach it.
                mBRewardVideoHandler2.setRewardVideoListener(createRewardVideoListener());
            }
            MBRewardVideoHandler mBRewardVideoHandler3 = this.mbRewardedVideoHandler;
            if (mBRewardVideoHandler3 != null) {
                // True here only means the request has started; the outcome comes through
                // onVideoLoadSuccess or onVideoLoadFail.
                mBRewardVideoHandler3.load();
            }
            return true;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean showInternal() {
        MBRewardVideoHandler mBRewardVideoHandler = this.mbRewardedVideoHandler;
        // Returns false when there is no handler or the handler is not ready.
        if (mBRewardVideoHandler == null || (mBRewardVideoHandler != null && !mBRewardVideoHandler.isReady())) {
            return false;
        }
        MBRewardVideoHandler mBRewardVideoHandler2 = this.mbRewardedVideoHandler;
        if (mBRewardVideoHandler2 != null) {
            RewardedAdSSVInfo info = getInfo();
            // The user ID comes from the server-side verification info, and null is passed when
            // there is none.
            mBRewardVideoHandler2.show(info != null ? info.getUserId() : null);
        }
        return true;
    }

    private final RewardVideoListener createRewardVideoListener() {
        return new RewardVideoListener() {
            @Override
            public void onLoadSuccess(MBridgeIds ids) {
            }

            @Override
            public void onVideoLoadSuccess(MBridgeIds ids) {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onVideoLoadFail(MBridgeIds ids, String message) {
                notifyListenerThatAdFailedToLoad(message);
            }

            @Override
            public void onShowFail(MBridgeIds ids, String message) {
                // A show failure is reported through the load-failure notification.
                notifyListenerThatAdFailedToLoad(message);
            }

            @Override
            public void onAdShow(MBridgeIds ids) {
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            @Override
            public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
                // A reward is given only on close and only for a complete view; a null rewardInfo
                // or an incomplete view gives nothing. A null name or amount makes the not-null
                // checks throw.
                if (rewardInfo != null) {
                    if (rewardInfo.isCompleteView()) {
                        String rewardName = rewardInfo.getRewardName();
                        Intrinsics.checkNotNullExpressionValue(rewardName, "getRewardName(...)");
                        String rewardAmount = rewardInfo.getRewardAmount();
                        Intrinsics.checkNotNullExpressionValue(rewardAmount, "getRewardAmount(...)");
                        notifyListenerThatUserEarnedIncentive(new AATKitReward(rewardName, rewardAmount));
                    }
                }
            }

            @Override
            public void onVideoComplete(MBridgeIds ids) {
            }

            @Override
            public void onEndcardShow(MBridgeIds ids) {
            }

            // Each SDK click callback produces one click notification, with no de-duplication.
            @Override
            public void onVideoAdClicked(MBridgeIds ids) {
                notifyListenerThatAdWasClicked();
            }
        };
    }

    @Override
    public void unloadInternal() {
        this.mbRewardedVideoHandler = null;
    }
}
