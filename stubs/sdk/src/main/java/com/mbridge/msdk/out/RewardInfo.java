// Stand-in for the Mintegral SDK (not served): no ad, no fill.
package com.mbridge.msdk.out;

public class RewardInfo {
    public boolean isCompleteView() { return false; }

    public String getRewardName() { return null; }

    public String getRewardAmount() { return null; }
}
