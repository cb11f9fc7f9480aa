// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.ad;

import android.app.Activity;
import android.view.View;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.CollapsibleBannerOptions;

public abstract class BannerAd extends Ad {
    public static final class CustomSize {
        public CustomSize(int width, int height, boolean fitToContainer) { }
    }

    public CustomSize getCustomSize$AATKit_release() { return null; }

    public abstract View getBannerView();

    public boolean loadInternal(Activity activity, String adId, BannerSize size) { return false; }

    public boolean loadInternal(Activity activity, String adId, BannerSize size,
            CollapsibleBannerOptions.CollapsiblePosition position, String waterfallId) throws Exception {
        return false;
    }
}
