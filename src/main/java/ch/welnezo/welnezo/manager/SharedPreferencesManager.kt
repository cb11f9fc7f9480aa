/*
 * Implements PreferencesManager by opening the private SharedPreferences file named prefsName on
 * every call and reading or writing one key. Getters return the given default when the key is
 * absent, or null for strings. Each put and clear uses apply, which changes memory at once and
 * writes the file in the background.
 */
package ch.welnezo.welnezo.manager

import android.content.Context
import ch.welnezo.core.PreferencesManager

/**
 * PreferencesManager over Android SharedPreferences, one preference file per prefsName.
 */
class SharedPreferencesManager(private val context: Context) : PreferencesManager {
    private fun prefs(prefsName: String) = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    override fun getString(prefsName: String, key: String): String? = prefs(prefsName).getString(key, null)

    /**
     * A null value removes the key, as SharedPreferences.Editor.putString defines.
     */
    override fun putString(prefsName: String, key: String, value: String?) = prefs(prefsName).edit().putString(key, value).apply()

    override fun getInt(prefsName: String, key: String, defaultValue: Int): Int = prefs(prefsName).getInt(key, defaultValue)

    override fun putInt(prefsName: String, key: String, value: Int) = prefs(prefsName).edit().putInt(key, value).apply()

    override fun getLong(prefsName: String, key: String, defaultValue: Long): Long = prefs(prefsName).getLong(key, defaultValue)

    override fun putLong(prefsName: String, key: String, value: Long) = prefs(prefsName).edit().putLong(key, value).apply()

    override fun getBoolean(prefsName: String, key: String, defaultValue: Boolean): Boolean =
        prefs(prefsName).getBoolean(key, defaultValue)

    override fun putBoolean(prefsName: String, key: String, value: Boolean) = prefs(prefsName).edit().putBoolean(key, value).apply()

    /**
     * Empties only the named file.
     */
    override fun clear(prefsName: String) = prefs(prefsName).edit().clear().apply()
}
