// Stand-in for the Smaato SDK (not served): no ad, no fill.
package com.smaato.sdk.rewarded;

public interface EventListener {
    void onAdLoaded(RewardedInterstitialAd ad);

    void onAdFailedToLoad(RewardedRequestError error);

    void onAdStarted(RewardedInterstitialAd ad);

    void onAdError(RewardedInterstitialAd ad, RewardedError error);

    void onAdClicked(RewardedInterstitialAd ad);

    void onAdClosed(RewardedInterstitialAd ad);

    void onAdTTLExpired(RewardedInterstitialAd ad);

    void onAdReward(RewardedInterstitialAd ad);
}
