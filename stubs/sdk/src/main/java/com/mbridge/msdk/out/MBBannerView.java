// Stand-in for the Mintegral SDK (not served): no ad, no fill.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Ignores size and refresh time; load() fails synchronously given a listener.
 */
public class MBBannerView extends FrameLayout {
    private BannerAdListener listener;

    public MBBannerView(Context context) { super(context); }

    public void init(BannerSize size, String placementId, String unitId) { }

    public void setRefreshTime(int seconds) { }

    public void setBannerAdListener(BannerAdListener listener) { this.listener = listener; }

    public void load() { if (listener != null) listener.onLoadFailed(new MBridgeIds(), "no fill"); }

    public void onPause() { }

    public void onResume() { }

    public void release() { }
}
