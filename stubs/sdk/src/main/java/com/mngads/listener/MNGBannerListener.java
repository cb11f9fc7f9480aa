// Stand-in for the MNG Ads / BlueStack SDK (not served): no ad, no fill.
package com.mngads.listener;

import android.view.View;

import com.mngads.util.MNGFrame;

public interface MNGBannerListener {
    void bannerDidLoad(View view, int preferredHeight);

    void bannerDidFail(Exception exception);

    void bannerResize(MNGFrame frame);
}
