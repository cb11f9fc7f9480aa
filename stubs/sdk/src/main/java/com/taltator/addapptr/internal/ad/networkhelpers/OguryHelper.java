// Stand-in for an AATKit network helper (not served): the network is never set up.
package com.taltator.addapptr.internal.ad.networkhelpers;

import android.app.Application;

import com.taltator.addapptr.internal.module.ActionResult;

public final class OguryHelper {
    public static final OguryHelper INSTANCE = new OguryHelper();

    public interface OguryArguments {
        String getAdUnitId();
    }

    public ActionResult<OguryArguments> initAndParseKey(Application application, String adId) {
        return new ActionResult.Error<>("Ogury is not available");
    }
}
