/*
 * Wraps a Cursor to read columns by name, returning Java null for SQL NULL where getLong alone
 * would give 0.
 */
package ch.brivetro.digital.provider.base;

import android.database.Cursor;
import android.database.CursorWrapper;

/** Cursor with nullable getters by column name. */
public abstract class AbstractCursor extends CursorWrapper {
    public AbstractCursor(Cursor cursor) {
        super(cursor);
    }

    public String getStringOrNull(String colName) {
        // Throws IllegalArgumentException when the column is not in the result.
        int index = getColumnIndexOrThrow(colName);
        return isNull(index) ? null : getString(index);
    }

    public Long getLongOrNull(String colName) {
        int index = getColumnIndexOrThrow(colName);
        return isNull(index) ? null : getLong(index);
    }
}
