// Stand-in for the Tappx SDK (not served): no ad, no fill.
package com.tappx.sdk.android;

import android.content.Context;

public final class Tappx {
    public static void setCoppaCompliance(Context context, boolean compliant) { }

    public static void setCollectLocationEnabled(Context context, boolean enabled) { }
}
