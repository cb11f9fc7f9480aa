// Stand-in for the SuperAwesome SDK (not served): no ad, no fill.
package tv.superawesome.sdk.publisher;

import android.app.Activity;

public final class AwesomeAds {
    public static void init(Activity activity, boolean loggingEnabled) { }
}
