/*
 * Serves a single preferences table as a content provider, delegating CRUD to BaseContentProvider
 * and database access to PreferencesSQLiteOpenHelper. On creation it finds the authority declared
 * for this class among the package's providers and refuses the library default. It then registers
 * two URI shapes, the whole table and one row by numeric id, and gives the content URI base to
 * PreferencesColumns. getQueryParams turns a matched URI into table, id column, ordering and
 * selection, folding a row id into the selection, and rejects any other URI.
 */
package ch.brivetro.digital.provider;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import ch.brivetro.digital.BrivetroException;
import ch.brivetro.digital.provider.base.BaseContentProvider;
import ch.brivetro.digital.provider.preferences.PreferencesColumns;
import ch.brivetro.digital.utils.LogUtils;

import java.util.Collections;
import java.util.List;

public class PreferencesProvider extends BaseContentProvider {
    private static final String TAG = "ch.brivetro.digital.provider." + PreferencesProvider.class.getSimpleName();
    private static final boolean DEBUG = false;

    private static final String TYPE_CURSOR_ITEM = "vnd.android.cursor.item/";
    private static final String TYPE_CURSOR_DIR = "vnd.android.cursor.dir/";

    /**
     * Stays null until setAuthority runs during onCreate in this process.
     */
    public static String CONTENT_URI_BASE;

    /**
     * Static and empty until setAuthority adds patterns, so matching before onCreate finds
     * nothing.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    private static final int URI_TYPE_PREFERENCES = 0;
    private static final int URI_TYPE_PREFERENCES_ID = 1;

    private static final String LIBRARY_DEFAULT_AUTHORITY = "ch.brivetro.digital.provider";

    @Override
    public boolean onCreate() {
        super.onCreate();

        // Throwing here stops the provider from starting when the host app keeps the library
        // authority, which would clash with any other installed app doing the same.
        String authority = getAuthority(getContext());
        if (LIBRARY_DEFAULT_AUTHORITY.equals(authority)) {
            throw new IllegalStateException(
                    "Please don't use the library's default authority for your app. \n"
                            + " Multiple apps with the same authority will fail to install on the same device.\n"
                            + " Please add the line: \n"
                            + " ==================================================================================================\n"
                            + "  resValue \"string\", \"preferences_provider_authority\", \"${applicationId}.preferencesprovider\" \n"
                            + " ==================================================================================================\n"
                            + " in your build.gradle file");
        }
        // Registration comes after the check so a rejected authority is never added to the
        // matcher.
        setAuthority(authority);
        return true;
    }

    private static synchronized String getAuthority(Context context) {

        // Only providers of this package under this process uid are listed. The match is by fully
        // qualified class name, so moving or renaming this class without updating the declaration
        // leads to the exception below.
        List<ProviderInfo> providers = context.getPackageManager().queryContentProviders(context.getPackageName(), android.os.Process.myUid(), 0);
        if (providers != null) {
            List<ProviderInfo> providerList = Collections.synchronizedList(context.getPackageManager().queryContentProviders(context.getPackageName(), android.os.Process.myUid(), 0));
            for (ProviderInfo providerInfo : providerList) {

                if (providerInfo.name.equals(PreferencesProvider.class.getName())) {
                    String authority = providerInfo.authority;
                    LogUtils.log(TAG, "found authority: " + authority);
                    return authority;
                }
            }
        }

        // Reached when no listed provider is this class, including when the query returns null.
        throw new BrivetroException("Internal error. Could not find the provider authority. Please fill an issue.");
    }

    private static void setAuthority(String authority) {
        if (null != authority) {
            URI_MATCHER.addURI(authority, "preferences", URI_TYPE_PREFERENCES);
            URI_MATCHER.addURI(authority, "preferences" + "/#", URI_TYPE_PREFERENCES_ID);

            CONTENT_URI_BASE = "content://" + authority;
            PreferencesColumns.initContentUri(CONTENT_URI_BASE);
        }
    }

    @Override
    protected SQLiteOpenHelper createSqLiteOpenHelper() {
        // Database access goes through PreferencesSQLiteOpenHelper.getInstance with this
        // provider's context.
        return PreferencesSQLiteOpenHelper.getInstance(getContext());
    }

    @Override
    public String getType(Uri uri) {
        // Example: .../preferences gives vnd.android.cursor.dir/preferences, .../preferences/3
        // gives vnd.android.cursor.item/preferences, and any other URI yields null.
        int match = URI_MATCHER.match(uri);
        switch (match) {
            case URI_TYPE_PREFERENCES:
                return TYPE_CURSOR_DIR + "preferences";
            case URI_TYPE_PREFERENCES_ID:
                return TYPE_CURSOR_ITEM + "preferences";
            default:
                return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // This and the following data overrides only forward to the base class unchanged.
        return super.insert(uri, values);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        return super.bulkInsert(uri, values);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return super.update(uri, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return super.delete(uri, selection, selectionArgs);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    protected QueryParams getQueryParams(Uri uri, String selection, String[] selectionArgs) {
        QueryParams builder = new QueryParams();
        String idSelection = null;
        int match = URI_MATCHER.match(uri);
        // Rejecting here guarantees that the switch below always sets the table, so no params are
        // returned without one.
        if (match != URI_TYPE_PREFERENCES && match != URI_TYPE_PREFERENCES_ID) {
            throw new IllegalArgumentException("The uri '" + uri + "' is not supported by this ContentProvider");
        }

        switch (match) {
            case URI_TYPE_PREFERENCES:
                builder.table = "preferences";
                builder.idColumn = "_id";
                builder.tablesWithJoins = "preferences";
                builder.orderBy = "preferences" + "." + "_id";
                break;
            case URI_TYPE_PREFERENCES_ID:
                // The matcher only accepts a numeric segment here, so idSelection is a digit
                // string.
                idSelection = uri.getLastPathSegment();
                builder.table = "preferences";
                builder.idColumn = "_id";
                builder.tablesWithJoins = "preferences";
                builder.orderBy = "preferences" + "." + "_id";
                break;
        }

        if (idSelection != null) {
            if (selection != null) {
                // Example: .../preferences/5 with selection key=? gives preferences._id=5 and
                // (key=?); the parentheses keep any OR in the caller's clause inside the id
                // restriction.
                builder.selection = builder.table + "." + builder.idColumn + "=" + idSelection + " and (" + selection + ")";
            } else {
                builder.selection = builder.table + "." + builder.idColumn + "=" + idSelection;
            }
        } else {
            // Whole-table URIs pass the caller's selection through unchanged, including null.
            builder.selection = selection;
        }
        return builder;
    }
}
