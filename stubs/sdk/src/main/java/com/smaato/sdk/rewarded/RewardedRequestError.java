// Stand-in for the Smaato SDK (not served): no ad, no fill.
package com.smaato.sdk.rewarded;

public class RewardedRequestError {
    public RewardedError getRewardedError() { return RewardedError.NO_AD_AVAILABLE; }
}
