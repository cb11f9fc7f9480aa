// Stand-in for the Tappx SDK (not served): it loads no ad and reports no fill.
package com.tappx.sdk.android;

import android.content.Context;

public final class Tappx {
    public static void setCoppaCompliance(Context context, boolean compliant) { }

    public static void setCollectLocationEnabled(Context context, boolean enabled) { }
}
