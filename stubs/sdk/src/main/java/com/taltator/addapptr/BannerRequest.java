// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr;

import android.view.ViewGroup;

import java.util.Set;

public class BannerRequest {
    private final BannerRequestDelegate delegate;
    private Set<BannerSize> bannerSizes;
    private ViewGroup bannerContainer;

    public BannerRequest(BannerRequestDelegate delegate) { this.delegate = delegate; }

    public Set<BannerSize> getBannerSizes() { return bannerSizes; }

    public void setBannerSizes(Set<BannerSize> sizes) { bannerSizes = sizes; }

    public void setBannerContainer(ViewGroup container) { bannerContainer = container; }
}
