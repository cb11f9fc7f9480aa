// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.ad.NativeAdData;

public abstract class NativeAd extends Ad implements NativeAdData {
    public abstract boolean loadInternal(Activity activity, String adId);

    public abstract String getIconUrl();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract View getBrandingLogo();

    public abstract boolean isReady();

    public abstract boolean isExpired();

    @Override public AdNetwork getNetwork() { return null; }

    @Override public void attachToLayout(ViewGroup layout, View mainImageView, View iconView, View ctaView) { }

    @Override public void detachFromLayout() { }
}
