// Stand-in for the MNG Ads / BlueStack SDK (not served): no ad, no fill.
package com.mngads.views;

import android.content.Context;
import android.widget.FrameLayout;

public class MAdvertiseNativeContainer extends FrameLayout {
    public MAdvertiseNativeContainer(Context context) { super(context); }
}
