// Stand-in for the InMobi SDK (not served): no ad, no fill.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;

import java.util.Map;

/**
 * All callbacks are empty, so subclasses override only those they need.
 */
public abstract class InterstitialAdEventListener {
    public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) { }

    public void onAdLoadSucceeded(InMobiInterstitial ad, AdMetaInfo info) { }

    public void onAdDisplayed(InMobiInterstitial ad, AdMetaInfo info) { }

    public void onAdDisplayFailed(InMobiInterstitial ad) { }

    public void onAdClicked(InMobiInterstitial ad, Map<Object, ?> params) { }

    public void onRewardsUnlocked(InMobiInterstitial ad, Map<Object, ?> rewards) { }
}
