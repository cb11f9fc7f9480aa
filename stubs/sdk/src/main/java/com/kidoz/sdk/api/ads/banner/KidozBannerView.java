// Stand-in for the Kidoz SDK (not served): no ad, no fill.
package com.kidoz.sdk.api.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.kidoz.sdk.api.general.KidozError;

/**
 * load() fails synchronously, and only once a listener has been set.
 */
public class KidozBannerView extends FrameLayout {
    private BannerAdCallback callback;

    public KidozBannerView(Context context) { super(context); }

    public void setKidozBannerListener(BannerAdCallback callback) { this.callback = callback; }

    public void setLayoutWithoutShowing() { }

    public void load() { if (callback != null) callback.onAdFailedToLoad(new KidozError("no fill")); }

    public void show() { }

    public void destroy() { }
}
