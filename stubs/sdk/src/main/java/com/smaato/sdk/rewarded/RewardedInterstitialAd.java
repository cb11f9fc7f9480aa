// Stand-in for the Smaato SDK (not served): no ad, no fill.
package com.smaato.sdk.rewarded;

public class RewardedInterstitialAd {
    public void showAd() { }
}
