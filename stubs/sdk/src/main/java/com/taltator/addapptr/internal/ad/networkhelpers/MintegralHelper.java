// Stand-in for an AATKit network helper (not served): the network is never set up.
package com.taltator.addapptr.internal.ad.networkhelpers;

import android.app.Application;

import com.taltator.addapptr.internal.module.ActionResult;

public final class MintegralHelper {
    public static final MintegralHelper INSTANCE = new MintegralHelper();

    public interface MintegralValues {
        String getPlacementId();

        String getUnitId();
    }

    public ActionResult<MintegralValues> initAndExtractMintegralValues(Application application, String adId) {
        return new ActionResult.Error<>("Mintegral is not available");
    }

    public boolean isAppOpen(String extraInfo) { return false; }
}
