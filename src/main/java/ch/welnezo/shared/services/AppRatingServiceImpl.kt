/*
 * Decides when to prompt for an app rating, keeping all state in one preference group: a search
 * counter, an answered flag, the answer time and the last seen app version. hasAppRating combines
 * the counter with isAppRatingEnabled, and setAppRatingAnswered records the answer and its time.
 * clearAppRating, given the current version, wipes the group on an upgrade but keeps the answer
 * time, so the two-month pause still applies.
 */
package ch.welnezo.shared.services

import ch.welnezo.core.PreferencesManager
import org.apache.maven.artifact.versioning.DefaultArtifactVersion
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class AppRatingServiceImpl @Inject constructor(
    private val preferencesManager: PreferencesManager
) : AppRatingService {

    override val hasAppRating: Boolean
        get() {
            val searchTimeCount = getSearchCountTime()
            Timber.d("App Rating Service - numberOfSearch=$searchTimeCount, isAppRatingEnabled=${isAppRatingEnabled()}")
            // Show app rating whenever user hit 5 times or more and app rating is enabled
            return searchTimeCount >= TIME_SHOW_RATING && isAppRatingEnabled()
        }

    override fun isAppRatingEnabled(): Boolean = !isAnswered() && !isRatedWithinLast2Months()

    override fun increaseSearchCountTime() = setSearchCountTime(getSearchCountTime() + 1)

    /**
     * Calling with false still stores the current time, so any answer, positive or not, suppresses
     * the prompt for two months.
     */
    override fun setAppRatingAnswered(isAnswered: Boolean) {
        setAnswered(isAnswered)
        setDateAnswered(System.currentTimeMillis())
    }

    override fun clearAppRating(currentAppVersion: String) {
        val lastVersionName = getLastAppVersionName()

        // The reset runs only on an upgrade from a known version, since on first run the stored
        // name is blank. The Maven version comparison is numeric: for example, 1.2.0 against
        // 1.10.0 gives a negative result, which triggers the reset.
        if (lastVersionName.isNotBlank() && compareVersionNames(lastVersionName, currentAppVersion) < 0) {
            Timber.d("clearAppRating() - reset sharePref appRating")
            // prepare to rate again for new version
            resetKeepDateAnswered()
        }

        // This is written after the reset because clearing the group also removes the stored
        // version name.
        setLastAppVersionName(currentAppVersion)
    }

    private fun resetKeepDateAnswered() {
        val dateAnswered = getDateAnswered()

        // Clearing also drops the search count and the answered flag, so after an upgrade the user
        // needs five new searches before the prompt returns.
        preferencesManager.clear(PREFERENCE_SETTING)
        setDateAnswered(dateAnswered)
    }

    private fun compareVersionNames(oldVersionName: String, newVersionName: String): Int {
        if (oldVersionName.isBlank()) {
            return 1
        }

        if (newVersionName.isBlank()) {
            return -1
        }

        return DefaultArtifactVersion(oldVersionName).compareTo(DefaultArtifactVersion(newVersionName))
    }

    // Has the user answered the rating or not?
    private fun isAnswered(): Boolean =
        preferencesManager.getBoolean(PREFERENCE_SETTING, KEY_IS_ANSWERED, false)

    private fun setAnswered(isAnswered: Boolean) =
        preferencesManager.putBoolean(PREFERENCE_SETTING, KEY_IS_ANSWERED, isAnswered)

    // used to verify if user rated within last two months or not
    private fun getDateAnswered(): Long =
        preferencesManager.getLong(PREFERENCE_SETTING, KEY_DATE_ANSWERED, 0L)

    private fun setDateAnswered(long: Long) =
        preferencesManager.putLong(PREFERENCE_SETTING, KEY_DATE_ANSWERED, long)

    private fun getLastAppVersionName(): String =
        preferencesManager.getString(PREFERENCE_SETTING, KEY_LAST_APP_VERSION_NAME) ?: ""

    private fun setLastAppVersionName(versionName: String) =
        preferencesManager.putString(PREFERENCE_SETTING, KEY_LAST_APP_VERSION_NAME, versionName)

    private fun getSearchCountTime(): Int =
        preferencesManager.getInt(PREFERENCE_SETTING, KEY_SEARCH_COUNT_TIME, 0)

    private fun setSearchCountTime(searchCountTime: Int) =
        preferencesManager.putInt(PREFERENCE_SETTING, KEY_SEARCH_COUNT_TIME, searchCountTime)

    private fun isRatedWithinLast2Months(): Boolean {
        val dateAnswered = getDateAnswered()
        // Zero is the default for a missing answer time, meaning never answered, so no pause
        // applies.
        if (dateAnswered == 0L) return false

        Calendar.getInstance().apply {
            timeInMillis = dateAnswered
            add(Calendar.MONTH, 2)
            // Example: for an answer on 10 March the window ends on 10 May, so on 9 May this
            // returns true and the prompt stays off.
            return time.after(Date())
        }
    }

    companion object {
        // Keys
        private const val PREFERENCE_SETTING = "PREFERENCE_SETTING"
        private const val KEY_DATE_ANSWERED = "KEY_DATE_ANSWERED"
        private const val KEY_IS_ANSWERED = "KEY_IS_ANSWERED"
        private const val KEY_LAST_APP_VERSION_NAME = "KEY_LAST_APP_VERSION_NAME"
        private const val KEY_SEARCH_COUNT_TIME = "KEY_SEARCH_COUNT_TIME"

        private const val TIME_SHOW_RATING = 5
    }
}
