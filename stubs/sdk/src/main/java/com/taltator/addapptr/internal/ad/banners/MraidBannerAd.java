// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.ad.banners;

import android.view.View;

import com.taltator.addapptr.internal.ad.BannerAd;

public abstract class MraidBannerAd extends BannerAd {
    public double getPrice() { return 0; }

    protected void prepareBannerView(String markup, String baseUrl) { notifyListenerThatAdFailedToLoad("no fill"); }

    @Override public View getBannerView() { return null; }
}
