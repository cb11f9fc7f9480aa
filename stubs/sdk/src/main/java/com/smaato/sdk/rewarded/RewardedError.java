// Stand-in for the Smaato SDK (not served): it loads no ad and reports no fill.
package com.smaato.sdk.rewarded;

public enum RewardedError { NO_AD_AVAILABLE }
