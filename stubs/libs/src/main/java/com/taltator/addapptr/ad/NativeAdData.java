// Stand-in for the AddApptr AATKit SDK core (not served): no ads, every placement reports no fill.
package com.taltator.addapptr.ad;

import android.view.View;
import android.view.ViewGroup;
import com.taltator.addapptr.AdNetwork;

public interface NativeAdData {
    String getTitle();
    String getDescription();
    String getImageUrl();
    AdNetwork getNetwork();
    void attachToLayout(ViewGroup layout, View mainImageView, View iconView, View ctaView);
    void detachFromLayout();
}
