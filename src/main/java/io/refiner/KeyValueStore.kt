package io.refiner

/**
 * String settings storage; PreferenceStore keeps them in SharedPreferences.
 */
interface KeyValueStore {
    fun putString(key: String, value: String)

    fun getString(key: String): String?

    fun remove(key: String)
}
