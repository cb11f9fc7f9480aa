package ch.welnezo.welnezo.shared.services;

import android.content.Context;
import android.os.Build;

public class ApiHeaderUtil {

    /**
     * Returns a user agent string, containing the application name, the
     * current version, the Android version and the type of the device.
     *
     * @param ctx the current context
     * @return a user agent string
     */
    public static String getUserAgent(Context ctx) {
        // Fails fast on null, before Util.getDensityName is called.
        if (ctx == null) {
            throw new RuntimeException("Context cannot be null");
        }

        // Example: "ch.welnezo.welnezo/5.2.1 (Android 4.0.4, mdpi, Samsung Galaxy S)"
        return String.format("%s/%s (Android %s, %s, %s)",
                "ch.welnezo.welnezo",
                "5.2.1",
                Build.VERSION.RELEASE,
                Util.getDensityName(ctx),
                Build.MODEL);
    }

}
