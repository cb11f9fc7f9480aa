// Stand-in for the Smaato SDK (not served): no ad, no fill.
package com.smaato.sdk.rewarded;

public enum RewardedError { NO_AD_AVAILABLE }
