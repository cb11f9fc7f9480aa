package ch.brivetro.digital.provider.preferences;

import android.database.Cursor;

import ch.brivetro.digital.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code preferences} table.
 */
public class PreferencesCursor extends AbstractCursor implements PreferencesModel {
    public PreferencesCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public long getId() {
        // The _id column is required by the model, so a null here is reported as an error instead
        // of being returned as 0.
        Long res = getLongOrNull("_id");
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code module} value.
     * Can be {@code null}.
     */
    @Override
    public String getModule() {
        // A null module is passed through unchanged; callers must handle it.
        String res = getStringOrNull("module");
        return res;
    }

    /**
     * Get the {@code key} value.
     * Cannot be {@code null}.
     */
    @Override
    public String getKey() {
        // The key is required by the model, so a null stored key throws instead of reaching
        // callers.
        String res = getStringOrNull("key");
        if (res == null)
            throw new NullPointerException("The value of 'key' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code value} value.
     * Can be {@code null}.
     */
    @Override
    public String getValue() {
        // A null value is passed through unchanged, unlike key and _id.
        String res = getStringOrNull("value");
        return res;
    }
}
