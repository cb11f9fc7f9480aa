// Stand-in for the InMobi SDK (not served): no ad, no fill.
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

/**
 * Here load() reports failure synchronously, and isReady() always returns false.
 */
public class InMobiInterstitial {
    private final InterstitialAdEventListener listener;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) { this.listener = listener; }

    public void setContentUrl(String url) { }

    public void load() { listener.onAdLoadFailed(this, new InMobiAdRequestStatus()); }

    public boolean isReady() { return false; }

    public void show() { }
}
