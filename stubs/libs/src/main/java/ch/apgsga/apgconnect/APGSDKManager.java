// Stand-in for the APG|SGA apgconnect SDK (not on Maven): nothing to set up here.
package ch.apgsga.apgconnect;

import android.app.Application;

public final class APGSDKManager {
    private APGSDKManager() {
    }

    public static void setup(String apiKey, Application application) {
    }

    public static void notifyPermissionChange() {
    }
}
