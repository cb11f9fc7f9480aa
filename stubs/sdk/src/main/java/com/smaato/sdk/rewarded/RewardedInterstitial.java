// Stand-in for the Smaato SDK (not served): no ad, no fill.
package com.smaato.sdk.rewarded;

public final class RewardedInterstitial {
    public static void loadAd(String adSpaceId, EventListener listener) { listener.onAdFailedToLoad(new RewardedRequestError()); }
}
