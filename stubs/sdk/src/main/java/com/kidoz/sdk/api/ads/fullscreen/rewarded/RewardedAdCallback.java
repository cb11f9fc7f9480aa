// Stand-in for the Kidoz SDK (not served): no ad, no fill.
package com.kidoz.sdk.api.ads.fullscreen.rewarded;

import com.kidoz.sdk.api.general.KidozError;

public interface RewardedAdCallback {
    void onAdLoaded(RewardedAd ad);

    void onAdShown(RewardedAd ad);

    void onAdImpression();

    void onAdClosed(RewardedAd ad);

    void onRewardReceived();

    void onAdFailedToLoad(KidozError error);

    void onAdFailedToShow(KidozError error);
}
