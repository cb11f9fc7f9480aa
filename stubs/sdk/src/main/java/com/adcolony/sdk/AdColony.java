// Stand-in for the AdColony SDK (not served): no ad, no fill.
package com.adcolony.sdk;

import android.app.Activity;

public final class AdColony {
    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) { return false; }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size) {
        listener.onRequestNotFilled(new AdColonyZone());
        return false;
    }
}
