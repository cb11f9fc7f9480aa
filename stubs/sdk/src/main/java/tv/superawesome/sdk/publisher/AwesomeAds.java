// Stand-in for the SuperAwesome SDK (not served): it loads no ad and reports no fill.
package tv.superawesome.sdk.publisher;

import android.app.Activity;

public final class AwesomeAds {
    public static void init(Activity activity, boolean loggingEnabled) { }
}
