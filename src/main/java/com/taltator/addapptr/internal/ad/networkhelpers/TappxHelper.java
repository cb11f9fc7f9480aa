/*
 * Applies the Tappx privacy settings and fixes the first app key used in the process, so later
 * calls with a different key are refused.
 */
package com.taltator.addapptr.internal.ad.networkhelpers;

import android.content.Context;
import android.util.Log;

import com.taltator.addapptr.internal.module.ChildNetworkStopList;
import com.taltator.addapptr.internal.module.LocationUtils;
import com.taltator.addapptr.internal.module.Logger;
import com.tappx.sdk.android.Tappx;

public final class TappxHelper {

	/**
	 * Set by the first successful init and never cleared, so the first key stays in force.
	 */
	private static String appKeyInUse;

    private TappxHelper() {
    }

    public boolean init(Context context, String adId) {
        // For example, after init with "A", a call with "B" logs a warning and returns false,
        // while "A" again succeeds.
        if (appKeyInUse != null && !appKeyInUse.equals(adId)) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.INSTANCE.log(Log.WARN, Logger.INSTANCE.formatMessage(TappxHelper.class, "Tappx already initialized with different app key. Check your network key configuration."));
            }
            return false;
        }

        if (appKeyInUse == null) {
            appKeyInUse = adId;
        }

        // The COPPA and location flags are reapplied on each successful call, so later changes to
        // those settings take effect.
        Tappx.setCoppaCompliance(context, ChildNetworkStopList.INSTANCE.isChildDirected());
        Tappx.setCollectLocationEnabled(context, LocationUtils.INSTANCE.isGeoTrackingEnabled());
        return true;
    }

    public static final  TappxHelper INSTANCE = new TappxHelper();
}
