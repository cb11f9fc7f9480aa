// Stand-in for the iAgentur logger overlay (not on Maven): messages go to logcat.
package ch.iagentur.loggeroverlay.internal;

import android.util.Log;

public abstract class ILoggerOverlay {
    public abstract String getType();

    public void logMessage(String message) {
        Log.d(getType(), message);
    }
}
