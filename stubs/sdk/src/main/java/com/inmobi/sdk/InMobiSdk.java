// Stand-in for the InMobi SDK (not served): it loads no ad and reports no fill.
package com.inmobi.sdk;

import android.location.Location;

public final class InMobiSdk {
    public static void setLocation(Location location) { }
}
