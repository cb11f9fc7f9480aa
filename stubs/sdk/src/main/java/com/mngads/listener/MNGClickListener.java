// Stand-in for the MNG Ads / BlueStack SDK (not served): it loads no ad and reports no fill.
package com.mngads.listener;

public interface MNGClickListener {
    void onAdClicked();
}
