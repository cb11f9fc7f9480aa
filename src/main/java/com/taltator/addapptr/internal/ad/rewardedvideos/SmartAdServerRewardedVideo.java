/*
 * Adapts the Smart AdServer rewarded-video SDK to RewardedVideoAd, with two load paths chosen by
 * the config's RTA rule flag. Both paths start from SmartAdServerHelper, which initialises the SDK
 * and returns the site, page, format, target and supply-chain values used to build an
 * SASAdPlacement. Without the flag, an SASRewardedVideoManager loads the placement straight away.
 * With the flag, an SASBiddingManager runs first, and its response both sets the price reported by
 * getPrice$AATKit_release and is used to build the video manager. On either path the video manager
 * ends up in one field, which showInternal and unloadInternal use, and its listener forwards load,
 * show, click and reward events to the base class.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;
import android.view.ViewGroup;

import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.PriceInfo;
import com.taltator.addapptr.internal.ad.Ad;
import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.SmartAdServerHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.smartadserver.android.library.headerbidding.SASBiddingFormatType;
import com.smartadserver.android.library.headerbidding.SASBiddingManager;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.model.SASAdStatus;
import com.smartadserver.android.library.model.SASReward;
import com.smartadserver.android.library.rewarded.SASRewardedVideoManager;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class SmartAdServerRewardedVideo extends RewardedVideoAd {

    /**
     * Null until a load path creates a manager. On the bidding path it is assigned only when the
     * bid response arrives, so showInternal returns false until then.
     */
    private SASRewardedVideoManager rewardedVideoManager;
    /**
     * Set only in the bidding callback and never cleared in this class. On the direct path it
     * therefore holds null or the value left by an earlier bidding load.
     */
    private Ad.Price price;

    private SASRewardedVideoManager.RewardedVideoListener createVideoListener() {
        return new SASRewardedVideoManager.RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded(SASRewardedVideoManager sasRewardedVideoManager, SASAdElement sasAdElement) {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(SASRewardedVideoManager sasRewardedVideoManager, Exception e) {
                notifyListenerThatAdFailedToLoad(e.getMessage());
            }

            @Override
            public void onRewardedVideoAdShown(SASRewardedVideoManager sasRewardedVideoManager) {
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            @Override
            public void onRewardedVideoAdFailedToShow(SASRewardedVideoManager sasRewardedVideoManager, Exception e) {
            }

            @Override
            public void onRewardedVideoEndCardDisplayed(SASRewardedVideoManager sasRewardedVideoManager, ViewGroup viewGroup) {
            }

            @Override
            public void onRewardedVideoAdClicked(SASRewardedVideoManager sasRewardedVideoManager) {
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onRewardedVideoAdClosed(SASRewardedVideoManager sasRewardedVideoManager) {
            }

            @Override
            public void onRewardReceived(SASRewardedVideoManager sasRewardedVideoManager, SASReward sasReward) {
                // The SDK's reward amount is converted to a string for AATKitReward, and the
                // currency is passed through unchanged.
                notifyListenerThatUserEarnedIncentive(new AATKitReward(sasReward.getCurrency(), String.valueOf(sasReward.getAmount())));
            }

            // Generic SDK events are received here and ignored.
            public void onRewardedVideoEvent(SASRewardedVideoManager sasRewardedVideoManager, int i) {
            }
        };
    }

    @Override
    public Ad.Price getPrice$AATKit_release() {
        return this.price;
    }

    private SASBiddingManager.SASBiddingManagerListener createSasBiddingManagerListener() {
        return new SASBiddingManager.SASBiddingManagerListener() {
            @Override
            public void onBiddingManagerAdLoaded(SASBiddingAdResponse sasBiddingAdResponse) {
                PriceInfo.Currency priceInfoCurrency;
                // Only USD and EUR map to known currencies. Any other code, for example GBP,
                // becomes UNKNOWN, while the CPM is still kept.
                switch (sasBiddingAdResponse.getBiddingAdPrice().getCurrency()) {
                    case "USD":
                        priceInfoCurrency = PriceInfo.Currency.USD;
                        break;
                    case "EUR":
                        priceInfoCurrency = PriceInfo.Currency.EUR;
                        break;
                    default:
                        priceInfoCurrency = PriceInfo.Currency.UNKNOWN;
                        break;
                }
                price = new Ad.Price(
                        sasBiddingAdResponse.getBiddingAdPrice().getCpm(),
                        priceInfoCurrency);
                // The manager is built from the bid response rather than from the placement, so it
                // loads the ad that the response describes.
                SASRewardedVideoManager manager = new SASRewardedVideoManager(
                        getActivity(),
                        sasBiddingAdResponse
                );
                manager.setRewardedVideoListener(createVideoListener());
                manager.loadRewardedVideo();
                // The manager is stored right after loading starts, whether or not that load later
                // succeeds.
                rewardedVideoManager = manager;
            }

            @Override
            public void onBiddingManagerAdFailedToLoad(Exception e) {
                // A failed bid ends this load, and no direct load is attempted afterwards.
                notifyListenerThatAdFailedToLoad(e.getMessage());
            }
        };
    }

    @Override
    public boolean loadInternal(Activity activity, String adId, String waterfallId) {
        // The helper is given the activity argument, plus the targeting and supply-chain data held
        // by the base class.
        ActionResult<SmartAdServerHelper.SmartAdServerArguments> arguments = SmartAdServerHelper.INSTANCE.initAndPrepareSmartAdServerArguments(activity, adId, getTargetingInformation(), getSupplyChainData$AATKit_release());
        if (arguments instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error<SmartAdServerHelper.SmartAdServerArguments>) arguments).getMessage());
            return false;
        } else if (arguments instanceof ActionResult.Success) {
            SASAdPlacement placement = new SASAdPlacement(
                    ((ActionResult.Success<SmartAdServerHelper.SmartAdServerArguments>) arguments).getValue().getSiteId(),
                    ((ActionResult.Success<SmartAdServerHelper.SmartAdServerArguments>) arguments).getValue().getPageId(),
                    ((ActionResult.Success<SmartAdServerHelper.SmartAdServerArguments>) arguments).getValue().getFormatId(),
                    ((ActionResult.Success<SmartAdServerHelper.SmartAdServerArguments>) arguments).getValue().getTarget(),
                    ((ActionResult.Success<SmartAdServerHelper.SmartAdServerArguments>) arguments).getValue().getSupplyChainObject()
            );
            // With the RTA rule set, a bidding request in USD runs first. Otherwise the video
            // manager loads the placement directly.
            if (getConfig().isRtaRule()) {
                SASBiddingManager manager = new SASBiddingManager(
                        activity,
                        placement,
                        SASBiddingFormatType.REWARDED_VIDEO,
                        "USD",
                        createSasBiddingManagerListener()
                );
                manager.load();
            } else {
                SASRewardedVideoManager manager = new SASRewardedVideoManager(activity, placement);
                manager.setRewardedVideoListener(createVideoListener());
                manager.loadRewardedVideo();
                rewardedVideoManager = manager;
            }
            // True only means loading has started; the outcome arrives later through the
            // listeners.
            return true;
        }
        // Only Error and Success are handled, so any other ActionResult ends here.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public boolean showInternal() {
        // The video is shown only when a manager exists and the SDK reports READY. Otherwise false
        // is returned.
        if (rewardedVideoManager != null
                && Objects.requireNonNull(rewardedVideoManager).getAdStatus() == SASAdStatus.READY) {
            Objects.requireNonNull(rewardedVideoManager).showRewardedVideo();
            return true;
        }
        return false;
    }

    @Override
    public void unloadInternal() {
        if (rewardedVideoManager != null) {
            // The manager is destroyed before its reference is dropped. The price is left as it
            // is.
            Objects.requireNonNull(rewardedVideoManager).onDestroy();
        }
        rewardedVideoManager = null;
    }
}
