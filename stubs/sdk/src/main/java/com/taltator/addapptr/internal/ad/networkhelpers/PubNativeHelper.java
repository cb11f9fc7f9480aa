// Stand-in for an AATKit network helper (not served): the network is never set up.
package com.taltator.addapptr.internal.ad.networkhelpers;

import android.app.Application;

import com.taltator.addapptr.internal.module.ActionResult;

public final class PubNativeHelper {
    public static final PubNativeHelper INSTANCE = new PubNativeHelper();

    public ActionResult<String> initAndExtractZoneId(Application application, String adId) { return new ActionResult.Error<>("PubNative is not available"); }

    public ActionResult<Boolean> addZoneIdInUse(String zoneId) { return new ActionResult.Error<>("PubNative is not available"); }

    public void removeZoneIdInUse(String zoneId) { }
}
