// Stand-in for the Smaato SDK (not served): it loads no ad and reports no fill.
package com.smaato.sdk.rewarded;

public final class RewardedInterstitial {
    public static void loadAd(String adSpaceId, EventListener listener) { listener.onAdFailedToLoad(new RewardedRequestError()); }
}
