// Stand-in for an AATKit network helper (not served): the network is never set up.
package com.taltator.addapptr.internal.ad.networkhelpers;

import android.app.Activity;

import com.taltator.addapptr.internal.module.ActionResult;

public final class UnityHelper {
    public static final UnityHelper INSTANCE = new UnityHelper();

    public ActionResult<String> initAndExtractPlacementId(String adId, Activity activity) { return new ActionResult.Error<>("Unity Ads is not available"); }

    public ActionResult<Boolean> addPlacementIdInUse(String placementId) { return new ActionResult.Error<>("Unity Ads is not available"); }

    public void removePlacementIdInUse(String placementId) { }
}
