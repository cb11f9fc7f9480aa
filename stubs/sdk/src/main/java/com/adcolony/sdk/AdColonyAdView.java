// Stand-in for the AdColony SDK (not served): no ad, no fill.
package com.adcolony.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AdColonyAdView extends FrameLayout {
    AdColonyAdView(Context context) { super(context); }

    public boolean destroy() { return true; }
}
