// Stand-in for an AATKit network helper (not served): the network is never set up.
package com.taltator.addapptr.internal.ad.networkhelpers;

import android.app.Activity;

import com.taltator.addapptr.internal.module.ActionResult;

public final class KidozHelper {
    public static final KidozHelper INSTANCE = new KidozHelper();

    public ActionResult<Boolean> initialize(Activity activity, String adId) { return new ActionResult.Error<>("Kidoz is not available"); }
}
