// Stand-in for the MNG Ads / BlueStack SDK (not served): no ad, no fill.
package com.mngads.util;

import android.content.Context;
import android.location.Location;

public class MNGPreference {
    public void setLocation(Location location, int precision, Context context) { }

    public void setKeyword(String keyword) { }

    public void setContentUrl(String url) { }
}
