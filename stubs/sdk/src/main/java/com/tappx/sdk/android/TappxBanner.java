// Stand-in for the Tappx SDK (not served): no ad, no fill.
package com.tappx.sdk.android;

import android.content.Context;
import android.widget.FrameLayout;

public class TappxBanner extends FrameLayout {
    private TappxBannerListener listener;

    public enum AdSize { BANNER_320x50, BANNER_300x250, BANNER_728x90 }

    public TappxBanner(Context context, String appKey) { super(context); }

    public void setAdSize(AdSize size) { }

    public void setListener(TappxBannerListener listener) { this.listener = listener; }

    public void setEnableAutoRefresh(boolean enabled) { }

    /**
     * Fails at once with NO_FILL; Tappx requests an ad first.
     */
    public void loadAd() { if (listener != null) listener.onBannerLoadFailed(this, TappxAdError.NO_FILL); }

    public void destroy() { }
}
