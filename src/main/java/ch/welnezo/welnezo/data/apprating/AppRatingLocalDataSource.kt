/*
 * Stores the app-rating state in the "PREFERENCE_SETTING" group through SharedPreferencesManager:
 * a search counter, the last recorded version name, an answered flag and the answer time in
 * milliseconds. Each property reads and writes the stored value directly, with defaults of 0, "",
 * false and 0 when a key is absent. The reset clears the whole group, so it reads the answer date
 * first and writes it back afterwards.
 */
package ch.welnezo.welnezo.data.apprating

import ch.welnezo.welnezo.manager.SharedPreferencesManager
import javax.inject.Inject

class AppRatingLocalDataSource @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager
) {

    var searchCountTime: Int
        get() {
            return sharedPreferencesManager.getInt(
                "PREFERENCE_SETTING",
                "KEY_SEARCH_COUNT_TIME", 0
            )
        }
        set(count) = sharedPreferencesManager.putInt(
            "PREFERENCE_SETTING",
            "KEY_SEARCH_COUNT_TIME", count
        )

    /**
     * A missing or null stored string becomes "", so callers never see null.
     */
    var lastAppVersionName: String
        get() = sharedPreferencesManager.getString(
            "PREFERENCE_SETTING",
            "KEY_LAST_APP_VERSION_NAME"
        ) ?: ""
        set(versionName) = sharedPreferencesManager.putString(
            "PREFERENCE_SETTING",
            "KEY_LAST_APP_VERSION_NAME", versionName
        )

    var isAnswered: Boolean
        get() = sharedPreferencesManager.getBoolean(
            "PREFERENCE_SETTING",
            "KEY_IS_ANSWERED", false
        )
        set(isAnswered) {
            sharedPreferencesManager.putBoolean(
                "PREFERENCE_SETTING",
                "KEY_IS_ANSWERED", isAnswered
            )
        }

    var dateAnswered: Long
        get() = sharedPreferencesManager.getLong(
            "PREFERENCE_SETTING",
            "KEY_DATE_ANSWERED", 0
        )
        set(date) = sharedPreferencesManager.putLong(
            "PREFERENCE_SETTING",
            "KEY_DATE_ANSWERED", date
        )

    fun resetAppRatingSharedPrefKeepDateAnswered() {
        // Read before the clear, because afterwards the getter would return 0 and the cooldown
        // date would be lost.
        val dateAnswered = dateAnswered
        // Clears the whole "PREFERENCE_SETTING" group, not just the four rating keys.
        resetAppRatingSharedPref()
        this.dateAnswered = dateAnswered
    }

    private fun resetAppRatingSharedPref() =
        sharedPreferencesManager.clear("PREFERENCE_SETTING")
}
