/*
 * Reads the stored client ref from the app's default shared preferences; nothing here writes it.
 */
package ch.brivetro.digital.utils;

import android.content.Context;

import androidx.preference.PreferenceManager;

/** The partner referral ("client ref") the app was installed through, if any. */
public final class ClientRefUtils {
    private static final String KEY_CLIENT_REF = "ch.brivetro.digital.clientRef";

    private ClientRefUtils() {
    }

    public static String getClientRef(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_CLIENT_REF, null);
    }

    public static String getClientRefNew(Context context) {
        String clientRef = getClientRef(context);
        // Same value, but a missing ref becomes an empty string for callers that cannot take null.
        return clientRef == null ? "" : clientRef;
    }
}
