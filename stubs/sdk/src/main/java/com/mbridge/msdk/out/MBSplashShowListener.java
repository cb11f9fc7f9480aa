// Stand-in for the Mintegral SDK (not served): no ad, no fill.
package com.mbridge.msdk.out;

public interface MBSplashShowListener {
    void onAdTick(MBridgeIds ids, long time);

    void onZoomOutPlayStart(MBridgeIds ids);

    void onZoomOutPlayFinish(MBridgeIds ids);

    void onShowFailed(MBridgeIds ids, String message);

    void onShowSuccessed(MBridgeIds ids);

    void onAdClicked(MBridgeIds ids);

    void onDismiss(MBridgeIds ids, int reason);
}
