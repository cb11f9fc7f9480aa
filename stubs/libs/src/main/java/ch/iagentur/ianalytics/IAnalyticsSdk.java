// Stand-in for the iAgentur analytics SDK (not on Maven): no analytics client here.
package ch.iagentur.ianalytics;

import android.content.Context;

import ch.iagentur.loggeroverlay.internal.ILoggerOverlay;

public class IAnalyticsSdk {
    public static final Companion Companion = new Companion();
    private static IAnalyticsSdk instance;

    public static IAnalyticsSdk getInstance(Context context) {
        return Companion.getInstance(context);
    }

    /** No client id without the analytics service. */
    public String getGaClientId() {
        return null;
    }

    public void addLoggerOverlay(ILoggerOverlay overlay) {
    }

    public static final class Companion {
        public synchronized IAnalyticsSdk getInstance(Context context) {
            if (instance == null) instance = new IAnalyticsSdk();
            return instance;
        }
    }
}
