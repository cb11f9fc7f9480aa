// Stand-in for the Mintegral SDK (not served): no ad, no fill.
package com.mbridge.msdk.out;

import android.app.Activity;

/**
 * load() fails synchronously given a listener; isReady() is always false.
 */
public class MBRewardVideoHandler {
    private RewardVideoListener listener;

    public MBRewardVideoHandler(Activity activity, String placementId, String unitId) { }

    public void playVideoMute(int mute) { }

    public void setRewardVideoListener(RewardVideoListener listener) { this.listener = listener; }

    public void load() { if (listener != null) listener.onVideoLoadFail(new MBridgeIds(), "no fill"); }

    public boolean isReady() { return false; }

    public void show(String userId) { }
}
