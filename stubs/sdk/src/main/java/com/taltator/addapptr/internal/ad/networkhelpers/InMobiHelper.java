// Stand-in for an AATKit ad SDK core network helper (not in the first commit, not served): the network is never set up, so every load fails.
package com.taltator.addapptr.internal.ad.networkhelpers;

import android.app.Activity;

public final class InMobiHelper {
    public static final InMobiHelper INSTANCE = new InMobiHelper();

    public void initInMobiSDK(Activity activity, String appId) { }

    public boolean isInitialised() { return false; }
}
