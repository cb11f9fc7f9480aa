// Stand-in for the Mintegral SDK (not served): no ad, no fill.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeIds;

/**
 * load() fails synchronously once a listener is set; isReady() is always false.
 */
public class MBNewInterstitialHandler {
    private NewInterstitialListener listener;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) { }

    public void playVideoMute(int mute) { }

    public void setInterstitialVideoListener(NewInterstitialListener listener) { this.listener = listener; }

    public void load() { if (listener != null) listener.onResourceLoadFail(new MBridgeIds(), "no fill"); }

    public boolean isReady() { return false; }

    public void show() { }
}
