/*
 * Implements the key-value store on top of SharedPreferences. Each write goes through commit(),
 * which is synchronous, or apply(), which is asynchronous, depending on useCommit. The readers
 * either take a caller default or return null when the key is absent. Doubles are read from a long
 * that holds their raw bit pattern.
 */
package io.refiner

import android.annotation.SuppressLint
import android.content.SharedPreferences

/**
 * A [KeyValueStore] implementation backed by Android [SharedPreferences].
 */
internal class PreferenceStore(
  private val prefs: SharedPreferences,
  private val useCommit: Boolean = false,
) : KeyValueStore {

  @SuppressLint("CommitPrefEdits")
  override fun putString(key: String, value: String) {
    val editor = prefs.edit().putString(key, value)
    if (useCommit) {
      editor.commit()
    } else {
      editor.apply()
    }
  }

  /**
   * The contains() check lets a missing key return null instead of the "" fallback.
   */
  override fun getString(key: String): String? = if (prefs.contains(key)) prefs.getString(key, "") else null

  fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

  fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

  fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

  fun getFloat(key: String, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)

  /**
   * This only makes sense if the double was written as its raw long bits. When the key is missing,
   * the default's own bits come back, so the exact defaultValue is returned.
   */
  fun getDouble(key: String, defaultValue: Double): Double {
    val defaultValueBits = java.lang.Double.doubleToRawLongBits(defaultValue)
    val resBits = prefs.getLong(key, defaultValueBits)
    return java.lang.Double.longBitsToDouble(resBits)
  }

  fun getStringOrDefault(key: String, defaultValue: String): String {
    // The elvis operator covers a key stored with a null value.
    return prefs.getString(key, defaultValue) ?: defaultValue
  }

  /**
   * Each OrNull reader checks contains() first, so the zero or false fallback it passes is never
   * returned for a missing key.
   */
  fun getBooleanOrNull(key: String): Boolean? = if (prefs.contains(key)) prefs.getBoolean(key, false) else null

  fun getIntOrNull(key: String): Int? = if (prefs.contains(key)) prefs.getInt(key, 0) else null

  fun getLongOrNull(key: String): Long? = if (prefs.contains(key)) prefs.getLong(key, 0L) else null

  fun getFloatOrNull(key: String): Float? = if (prefs.contains(key)) prefs.getFloat(key, 0.0f) else null

  fun getDoubleOrNull(key: String): Double? =
    if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, java.lang.Double.doubleToRawLongBits(0.0))) else null

  @SuppressLint("CommitPrefEdits")
  override fun remove(key: String) {
    val editor = prefs.edit().remove(key)
    if (useCommit) {
      editor.commit()
    } else {
      editor.apply()
    }
  }
}
