/*
 * Builds a user agent string from the app name, the installed version name and version code, and
 * the system http.agent property. A lazily created singleton caches the result, so the package
 * lookup normally happens only on the first call.
 */
package ch.brivetro.digital.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.utils.Utils;

public class UserAgentProvider {
    private static final Object object = new Object();
    private static volatile UserAgentProvider INSTANCE;

    private final Context context;
    private String userAgentString;

    public static UserAgentProvider getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }

        synchronized (object) {
            if (INSTANCE == null) {
                INSTANCE = new UserAgentProvider(BeagleNative.getContext());
            }

            return INSTANCE;
        }
    }

    private UserAgentProvider(Context context) {
        this.context = context;
    }

    public String getUserAgent() {
        // The built string always contains "; ", so once it is set this check fails and the cached
        // value is returned.
        if (TextUtils.isEmpty(userAgentString)) {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            String versionName = "";
            int versionCode = 0;
            String userAgent;
            // If the package is not found, the empty name and zero code stay in place and those
            // parts are left out. Example: app Foo, version 2.1, code 42 gives "Foo 2.1 build 42;
            // " followed by the http.agent value.
            try {
                versionName = packageManager.getPackageInfo(packageName, 0).versionName;
                versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
            }
            // Format: app name [" " version name] [" build " version code] "; " system http agent
            userAgent = Utils.getAppName(context);
            if (!TextUtils.isEmpty(versionName)) {
                userAgent += " " + versionName;
            }
            if (versionCode != 0) {
                userAgent += " build " + versionCode;
            }

            String defaultUserAgent = "";
            try {
                // Any exception while reading the property leaves the empty default in place.
                defaultUserAgent = System.getProperty("http.agent");
            } catch (Exception e) {
                // ignore it
            }

            userAgentString = userAgent + "; " + defaultUserAgent;
        }

        return userAgentString;
    }
}
