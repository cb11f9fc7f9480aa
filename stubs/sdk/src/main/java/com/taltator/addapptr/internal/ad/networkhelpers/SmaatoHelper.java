// Stand-in for an AATKit network helper (not served): the network is never set up.
package com.taltator.addapptr.internal.ad.networkhelpers;

import android.app.Application;

import com.taltator.addapptr.internal.module.ActionResult;

public final class SmaatoHelper {
    public static final SmaatoHelper INSTANCE = new SmaatoHelper();

    public ActionResult<String> initAndExtractAdSpaceId(String adId, Application application) { return new ActionResult.Error<>("Smaato is not available"); }
}
