/*
 * Helpers for opening an ad landing page in an external activity and reporting the outcome through
 * remote logging, plus a lenient integer parser. openLandingPage builds an ACTION_VIEW intent,
 * starts it on the manager's context, logs a success or failure event and returns the result as a
 * boolean.
 */
package com.zendelia.visx.sdk.util;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.logger.LogType;
import com.zendelia.visx.sdk.logger.VISXLog;
import com.zendelia.visx.sdk.logger.VisxLogLevel;

/**
 * Open a URI via a view intent
 * we won't check if the url or a protocol is supported
 * we would only catch the exception if it fails
 */
public final class Util {

    public static boolean openLandingPage(final String landingPage, final VisxAdSDKManager visxAdSDKManager, boolean isMraid) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(landingPage));
            // Any exception here, such as no activity being able to handle the URI, is caught
            // below and turns into a false return.
            visxAdSDKManager.context.startActivity(intent);

            // Opens that come from MRAID log an extra event before the generic landing-page event,
            // on both success and failure.
            if (isMraid) {
                logUrlEvent("MraidOpenSuccess Additional info: " + landingPage, visxAdSDKManager, VisxLogLevel.DEBUG);
            }
            logUrlEvent("LandingPageSuccess URL: " + landingPage, visxAdSDKManager, VisxLogLevel.DEBUG);

            return true;
        } catch (Exception ex) {
            if (isMraid) {
                logUrlEvent("MraidOpenFailed Additional info: " + landingPage + " Exception: " + Log.getStackTraceString(ex), visxAdSDKManager, VisxLogLevel.INFO);
            }
            logUrlEvent("LandingPageFailed Additional info: " + landingPage + " Exception: " + Log.getStackTraceString(ex), visxAdSDKManager, VisxLogLevel.INFO);
            return false;
        }
    }

    public static void logUrlEvent(String message, VisxAdSDKManager visxAdSDKManager, VisxLogLevel logLevel) {
        // Every URL event carries the same method label, canOpenURLInBrowser(), whichever method
        // called it.
        VISXLog.logEvent(LogType.REMOTE_LOGGING, "Util", message, logLevel, "canOpenURLInBrowser()", visxAdSDKManager);
    }

    public static int parseIntOrZero(String intString) {
        int ret = 0;
        try {
            // Null, empty, non-numeric (for example "12a") or out-of-int-range text all return 0,
            // so a real "0" cannot be told apart from bad input.
            ret = Integer.parseInt(intString);
        } catch (NumberFormatException nfe) {
            // not a number, 0 is returned
        }
        return ret;
    }
}
