// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.ad;

import android.app.Activity;

public abstract class FullscreenAd extends Ad {
    public boolean loadInternal(Activity activity, String adId) throws Exception { return false; }

    public boolean loadInternal(Activity activity, String adId, String waterfallId) throws Exception { return false; }

    public boolean showInternal() { return false; }
}
