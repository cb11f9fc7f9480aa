// Stand-in for the Kidoz SDK (not served): no ad, no fill.
package com.kidoz.sdk.api.ads.fullscreen.interstitial;

import com.kidoz.sdk.api.general.KidozError;

public interface InterstitialAdCallback {
    void onAdLoaded(InterstitialAd ad);

    void onAdShown(InterstitialAd ad);

    void onAdImpression();

    void onAdClosed(InterstitialAd ad);

    void onAdFailedToLoad(KidozError error);

    void onAdFailedToShow(KidozError error);
}
