// Stand-in for an AATKit ad SDK core network helper (not in the first commit, not served): the network is never set up, so every load fails.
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
