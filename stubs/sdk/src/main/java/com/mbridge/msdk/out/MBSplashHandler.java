// Stand-in for the Mintegral SDK (not served): no ad, no fill.
package com.mbridge.msdk.out;

import android.app.Activity;

/**
 * Show listener is dropped; preLoad() fails synchronously with requestType 0.
 */
public class MBSplashHandler {
    private MBSplashLoadListener loadListener;

    public MBSplashHandler(String placementId, String unitId) { }

    public void setSplashLoadListener(MBSplashLoadListener listener) { loadListener = listener; }

    public void setSplashShowListener(MBSplashShowListener listener) { }

    public void preLoad() { if (loadListener != null) loadListener.onLoadFailed(new MBridgeIds(), "no fill", 0); }

    public boolean isReady() { return false; }

    public void show(Activity activity) { }

    public void onPause() { }

    public void onResume() { }

    public void onDestroy() { }
}
