// Stand-in for the Smart AdServer SDK (not served): no ad, no fill.
package com.smartadserver.android.library.rewarded;

import android.content.Context;
import android.view.ViewGroup;

import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.model.SASAdStatus;
import com.smartadserver.android.library.model.SASReward;

/**
 * Both constructors ignore their arguments. loadRewardedVideo() fails synchronously when a
 * listener is set, and getAdStatus() always returns NOT_AVAILABLE, so no other listener callback
 * fires.
 */
public class SASRewardedVideoManager {
    private RewardedVideoListener listener;

    public interface RewardedVideoListener {
        void onRewardedVideoAdLoaded(SASRewardedVideoManager manager, SASAdElement ad);

        void onRewardedVideoAdFailedToLoad(SASRewardedVideoManager manager, Exception e);

        void onRewardedVideoAdShown(SASRewardedVideoManager manager);

        void onRewardedVideoAdFailedToShow(SASRewardedVideoManager manager, Exception e);

        void onRewardedVideoEndCardDisplayed(SASRewardedVideoManager manager, ViewGroup endCard);

        void onRewardedVideoAdClicked(SASRewardedVideoManager manager);

        void onRewardedVideoAdClosed(SASRewardedVideoManager manager);

        void onRewardReceived(SASRewardedVideoManager manager, SASReward reward);

        void onRewardedVideoEvent(SASRewardedVideoManager manager, int event);
    }

    public SASRewardedVideoManager(Context context, SASAdPlacement placement) { }

    public SASRewardedVideoManager(Context context, SASBiddingAdResponse response) { }

    public void setRewardedVideoListener(RewardedVideoListener listener) { this.listener = listener; }

    public void loadRewardedVideo() { if (listener != null) listener.onRewardedVideoAdFailedToLoad(this, new Exception("no fill")); }

    public SASAdStatus getAdStatus() { return SASAdStatus.NOT_AVAILABLE; }

    public void showRewardedVideo() { }

    public void onDestroy() { }
}
