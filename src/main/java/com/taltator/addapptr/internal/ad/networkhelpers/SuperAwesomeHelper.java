/*
 * Initialises the AwesomeAds SDK and turns an ad id into an integer placement id, using a
 * process-wide debug flag that is passed to each init call.
 */
package com.taltator.addapptr.internal.ad.networkhelpers;

import android.app.Activity;
import android.util.Log;

import com.taltator.addapptr.internal.module.ActionResult;
import com.taltator.addapptr.internal.module.Logger;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class SuperAwesomeHelper {

    /**
     * Shared by all callers; a change affects only later init calls.
     */
    private static boolean debugEnabled = false;

    private SuperAwesomeHelper() {
    }

    public ActionResult<Integer> initAndExtractPlacementId(Activity activity, String adId) {
        // Init runs before parsing, so it happens even when the id turns out to be invalid.
        AwesomeAds.init(activity, debugEnabled);

        try {
            // For example, "12345" gives Success(12345), while "abc", "" or a number beyond int
            // range throws and leads to the Error result.
            return new ActionResult.Success<>(Integer.parseInt(adId));
        } catch (NumberFormatException e) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.INSTANCE.log(Log.WARN, Logger.INSTANCE.formatMessage(SuperAwesomeHelper.class, "cannot parse integers for SuperAwesome config"));
            }
            return new ActionResult.Error("Cannot parse adId.");
        }
    }

    public boolean getDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean newValue) {
        debugEnabled = newValue;
    }

    public static final SuperAwesomeHelper INSTANCE = new SuperAwesomeHelper();
}
