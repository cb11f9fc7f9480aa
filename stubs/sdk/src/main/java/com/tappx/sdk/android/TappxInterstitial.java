// Stand-in for the Tappx SDK (not served): no ad, no fill.
package com.tappx.sdk.android;

import android.content.Context;

public class TappxInterstitial {
    private TappxInterstitialListener listener;

    public TappxInterstitial(Context context, String appKey) { }

    public void setAutoShowWhenReady(boolean autoShow) { }

    public void setListener(TappxInterstitialListener listener) { this.listener = listener; }

    /**
     * Fails at once with NO_FILL; Tappx requests an ad.
     */
    public void loadAd() { if (listener != null) listener.onInterstitialLoadFailed(this, TappxAdError.NO_FILL); }

    public boolean isReady() { return false; }

    public void show() { }

    public void destroy() { }
}
