/*
 * Typed get and put pairs for String, Int, Long and Boolean values, plus a clear for one named
 * file.
 */
package ch.welnezo.core

/**
 * Key-value storage grouped by preference file name.
 */
interface PreferencesManager {
    /**
     * Unlike the other getters it takes no default, and its result may be null.
     */
    fun getString(prefsName: String, key: String): String?
    fun putString(prefsName: String, key: String, value: String?)
    fun getInt(prefsName: String, key: String, defaultValue: Int): Int
    fun putInt(prefsName: String, key: String, value: Int)
    fun getLong(prefsName: String, key: String, defaultValue: Long): Long
    fun putLong(prefsName: String, key: String, value: Long)
    fun getBoolean(prefsName: String, key: String, defaultValue: Boolean): Boolean
    fun putBoolean(prefsName: String, key: String, value: Boolean)
    fun clear(prefsName: String)
}
