/*
 * Static helpers with no state of their own: string constants naming the fields and topics of
 * event messages, plus small utilities for the host application, display metrics, stream cleanup
 * and class probing. convertDpToPixels and getAppVersion read the application Context through
 * BeagleNative.getContext(), so they need that call to return a usable Context first. Each method
 * stands alone, and callers may use them in any order.
 */
package ch.brivetro.digital.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import ch.brivetro.digital.BeagleNative;

import java.io.Closeable;
import java.io.IOException;

public class Utils {

    public static final String WAS_SENT_BACK = "is_send_back";
    public static final String SENDER_PACKAGE_NAME = "sender_package_name";

    /**
     * Keys for fields in an event message; the group below adds payload keys and topic names for
     * specific events.
     */
    public static final String EVENT_MESSAGE_KEY = "messageType";
    public static final String EVENT_TIMESTAMP_KEY = "";
    public static final String EVENT_SESSION_COUNT_KEY = "sessionCount";
    public static final String EVENT_SESSION_ID_KEY = "sessionId";
    public static final String EVENT_USER_ID_KEY = "userId";
    public static final String EVENT_PARAMS_KEY = "messageData";
    public static final String EVENT_USER_AGENT = "userAgent";
    public static final String EVENT_APP_ID = "appId";
    public static final String EVENT_PLATFORM = "platform";
    public static final String EVENT_SDK_VERSION = "sdkVersion";
    public static final String EVENT_APP_VERSION = "appVersion";
    public static final String EVENT_UNIVERSAL_IDENTIFIER_KEY = "universalId";
    public static final String EVENT_CONFIG_URL = "ConfigUrl";
    public static final String EVENT_SDK_MODE = "sdkMode";
    public static final String EVENT_CLIENT_REF_KEY = "clientRef";
    public static final String EVENT_RESOURCE_TYPE = "resourceType";
    public static final String EVENT_RESOURCE_ID = "resourceId";

    public static final String EVENT_OPT_OUT = "optOut";
    public static final String EVENT_LOGGED_IN = "loggedIn";
    public static final String EVENT_CLIENT_REF_CHANGED = "clientRefChanged";
    public static final String EVENT_CLIENT_REF_OLD = "old";
    public static final String EVENT_CLIENT_REF_NEW = "new";
    public static final String EVENT_GA_CLIENT_ID = "";
    public static final String EVENT_TIME_SPENT_SECONDS = "timeSpent";
    public static final String EVENT_SCREEN_ACTIVE_MESSAGE = "screenActive";

    public static final String EVENT_TOPIC_ACTIVATED_APP = "appActivated";
    public static final String EVENT_TOPIC_DEACTIVATED_APP = "appDeactivated";
    public static final String EVENT_INIT_SDK = "initSdk";

    public static final String APP_ID_KEY = "appid";
    public static final String USER_ID_KEY = "userid";

    public static final String ID_BROADCAST_INTENT = "ch.brivetro.digital.intent.action.ID_BROADCAST";

    /**
     * Null is skipped, and an IOException from close is swallowed, but unchecked exceptions still
     * reach the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException e) {
        }
    }

    /**
     * Appends the ".events" suffix to the given URL; a null url throws NullPointerException.
     */
    public static String normalizeUrl(String url) {
        url = url.replaceAll("", "") + ".events";
        return url;
    }

    /**
     * Scales by the ratio of the screen's density to the 160 dpi baseline, then truncates toward
     * zero. For example, 10 dp at 480 dpi gives 10 * 3.0 = 30 px, and 3 dp at 240 dpi gives 4.5,
     * which truncates to 4.
     */
    public static int convertDpToPixels(int dp) {
        return (int) (dp * ((float) BeagleNative.getContext().getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Returns "(unknown)" if the package lookup fails or the label is null, so the caller never
     * gets null.
     */
    public static String getAppName(Context context) {
        PackageManager pm = context.getApplicationContext().getPackageManager();

        ApplicationInfo ai = null;
        try {
            ai = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            // ignoring
        }

        String name = "(unknown)";
        if (ai != null) {
            CharSequence csName = null;
            csName = pm.getApplicationLabel(ai);

            if (csName != null)
                name = "" + csName;
        }

        return name;
    }

    /**
     * Joins versionName and versionCode with a dot. For example, "1.4" and 27 give "1.4.27", a
     * null versionName gives ".27", and an unknown package gives ".0".
     */
    public static String getAppVersion() {
        Context context = BeagleNative.getContext();

        PackageManager pm = context.getPackageManager();
        String packagePath = context.getPackageName();
        int date = 0;
        String version = "";
        try {
            version = pm.getPackageInfo(packagePath, 0).versionName;
            date = pm.getPackageInfo(packagePath, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        if (version == null) version = "";
        version = version + "." + date;

        return version;
    }

    /**
     * Registration is posted to the main looper because androidx Lifecycle only accepts observers
     * on the main thread. The method returns before the observer is actually added.
     */
    public static void safeAddLifecycleObserver(final LifecycleObserver appLifecycleObserver) {
        // register the observer on the main thread
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(() -> {
            try {
                ProcessLifecycleOwner.get().getLifecycle()
                        .addObserver(appLifecycleObserver);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Class.forName also runs the class's static initializer. Because every Throwable is caught, a
     * missing class, a linkage error or a failing initializer all count as absent.
     */
    public static boolean isDependencyPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
