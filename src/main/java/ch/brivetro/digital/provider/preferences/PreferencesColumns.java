/*
 * Names the preferences table and its columns, and builds the content uri from a base given at
 * runtime.
 */
package ch.brivetro.digital.provider.preferences;

import android.net.Uri;

/** Columns of the preferences table. */
public final class PreferencesColumns {
    public static final String TABLE_NAME = "preferences";
    public static final String _ID = "_id";
    public static final String MODULE = "module";
    public static final String KEY = "key";
    public static final String VALUE = "value";
    /**
     * Stays null until initContentUri runs; a base B gives B/preferences.
     */
    public static Uri CONTENT_URI;

    private PreferencesColumns() {
    }

    public static void initContentUri(String contentUriBase) {
        CONTENT_URI = Uri.parse(contentUriBase + "/" + TABLE_NAME);
    }
}
