/*
 * Implements a ContentProvider's insert, bulk insert, update, delete and query over one
 * SQLiteOpenHelper. Subclasses supply the helper, which is made in onCreate. They also map each
 * uri to QueryParams naming the table, the tables to read with joins, the selection and a default
 * order. Writes go to the table and notify the uri's observers when something changed. Queries
 * read tablesWithJoins and register the uri on the cursor, so those notifications reach it.
 */
package ch.brivetro.digital.provider.base;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/** SQLite-backed provider: one table per uri, rows by id; every change notifies the uri's observers. */
public abstract class BaseContentProvider extends ContentProvider {
    protected SQLiteOpenHelper sqLiteOpenHelper;

    public static class QueryParams {
        public String table;
        public String tablesWithJoins;
        public String idColumn;
        public String selection;
        public String orderBy;
    }

    protected abstract QueryParams getQueryParams(Uri uri, String selection, String[] selectionArgs);

    protected abstract SQLiteOpenHelper createSqLiteOpenHelper();

    @Override
    public boolean onCreate() {
        // Only builds the helper; SQLiteOpenHelper opens or creates the file on the first
        // getReadableDatabase or getWritableDatabase call.
        sqLiteOpenHelper = createSqLiteOpenHelper();
        return false;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long rowId = sqLiteOpenHelper.getWritableDatabase().insertOrThrow(getQueryParams(uri, null, null).table, null, values);
        if (rowId == -1) return null;
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        String table = getQueryParams(uri, null, null).table;
        SQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
        // All inserts share one transaction. If any insertOrThrow throws, endTransaction runs
        // without setTransactionSuccessful and rolls every row back, and the exception skips the
        // notification.
        db.beginTransaction();
        try {
            for (ContentValues v : values) db.insertOrThrow(table, null, v);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // An empty array still opens and commits an empty transaction, but returns 0 with no
        // notification.
        if (values.length > 0) notifyChange(uri);
        return values.length;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        QueryParams params = getQueryParams(uri, selection, selectionArgs);
        // The provider's own selection is paired with the caller's selectionArgs, so its
        // placeholders must line up with those args.
        int res = sqLiteOpenHelper.getWritableDatabase().update(params.table, values, params.selection, selectionArgs);
        if (res != 0) notifyChange(uri);
        return res;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        QueryParams params = getQueryParams(uri, selection, selectionArgs);
        int res = sqLiteOpenHelper.getWritableDatabase().delete(params.table, params.selection, selectionArgs);
        if (res != 0) notifyChange(uri);
        return res;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        QueryParams params = getQueryParams(uri, selection, selectionArgs);
        Cursor res = sqLiteOpenHelper.getReadableDatabase().query(params.tablesWithJoins, projection, params.selection,
            selectionArgs, null, null, sortOrder == null ? params.orderBy : sortOrder);
        res.setNotificationUri(getContext().getContentResolver(), uri);
        return res;
    }
}
