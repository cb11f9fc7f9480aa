/*
 * Owns one process-wide SQLite database, version 1, holding a single preferences table of module,
 * key and value rows.
 */
package ch.brivetro.digital.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ch.brivetro.digital.provider.preferences.PreferencesColumns;

public class PreferencesSQLiteOpenHelper extends SQLiteOpenHelper {
    private static PreferencesSQLiteOpenHelper instance;

    public static synchronized PreferencesSQLiteOpenHelper getInstance(Context context) {
        // The application context is kept instead of the caller's, so the shared instance does not
        // keep an activity alive.
        if (instance == null) instance = new PreferencesSQLiteOpenHelper(context.getApplicationContext());
        return instance;
    }

    private PreferencesSQLiteOpenHelper(Context context) {
        super(context, "tda_sdk_preferences.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only key is NOT NULL and nothing is unique, so the same module and key may be stored in
        // several rows.
        db.execSQL("CREATE TABLE " + PreferencesColumns.TABLE_NAME + " ( "
            + PreferencesColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + PreferencesColumns.MODULE + " TEXT, "
            + PreferencesColumns.KEY + " TEXT NOT NULL, "
            + PreferencesColumns.VALUE + " TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
