// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads-lite 20.x API).
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

import com.google.android.gms.ads.AdError;

public interface CustomEventBannerListener {
    void onAdLoaded(View view);

    void onAdFailedToLoad(AdError error);

    void onAdClicked();

    void onAdClosed();

    void onAdLeftApplication();
}
