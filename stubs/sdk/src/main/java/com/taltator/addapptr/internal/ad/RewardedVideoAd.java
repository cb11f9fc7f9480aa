// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.ad;

import com.taltator.addapptr.RewardedAdSSVInfo;

public abstract class RewardedVideoAd extends FullscreenAd {
    public RewardedAdSSVInfo getInfo() { return null; }
}
