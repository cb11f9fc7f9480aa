// Stand-in for an AATKit network helper (not served): the network is never set up.
package com.taltator.addapptr.internal.ad.networkhelpers;

import android.app.Activity;

import com.taltator.addapptr.internal.module.ActionResult;
import com.taltator.addapptr.internal.module.TargetingInformation;

public final class SmartAdServerHelper {
    public static final SmartAdServerHelper INSTANCE = new SmartAdServerHelper();

    public interface SmartAdServerArguments {
        long getSiteId();

        String getPageId();

        long getFormatId();

        String getTarget();

        String getSupplyChainObject();
    }

    public ActionResult<SmartAdServerArguments> initAndPrepareSmartAdServerArguments(Activity activity, String adId,
            TargetingInformation targeting, Object supplyChain) {
        return new ActionResult.Error<>("Smart AdServer is not available");
    }
}
