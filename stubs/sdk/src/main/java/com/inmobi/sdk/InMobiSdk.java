// Stand-in for the InMobi SDK (not served): no ad, no fill.
package com.inmobi.sdk;

import android.location.Location;

public final class InMobiSdk {
    public static void setLocation(Location location) { }
}
