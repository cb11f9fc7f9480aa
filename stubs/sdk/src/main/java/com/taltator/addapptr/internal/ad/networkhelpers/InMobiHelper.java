// Stand-in for an AATKit network helper (not served): the network is never set up.
package com.taltator.addapptr.internal.ad.networkhelpers;

import android.app.Activity;

public final class InMobiHelper {
    public static final InMobiHelper INSTANCE = new InMobiHelper();

    public void initInMobiSDK(Activity activity, String appId) { }

    public boolean isInitialised() { return false; }
}
