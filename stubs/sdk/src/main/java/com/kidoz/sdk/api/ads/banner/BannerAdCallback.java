// Stand-in for the Kidoz SDK (not served): no ad, no fill.
package com.kidoz.sdk.api.ads.banner;

import com.kidoz.sdk.api.general.KidozError;

public interface BannerAdCallback {
    void onAdLoaded();

    void onAdShown();

    void onAdImpression();

    void onAdClosed();

    void onAdFailedToLoad(KidozError error);

    void onAdFailedToShow(KidozError error);
}
