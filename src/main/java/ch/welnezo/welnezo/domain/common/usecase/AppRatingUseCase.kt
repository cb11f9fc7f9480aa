/*
 * Decides when to offer the app-rating prompt from the stored search counter, answered flag and
 * answer date. updateSearchCountTime adds one to the counter. hasAppRating is true once that count
 * plus one reaches five, provided the user has not answered and has no answer date within the last
 * two months. setAppRatingAnswered records the choice together with the current time.
 * clearAppRating resets stored state when the recorded version is older than 4.2.3, keeping the
 * answer date, and then records 4.2.3.
 */
package ch.welnezo.welnezo.domain.common.usecase

import android.text.TextUtils
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.apache.maven.artifact.versioning.DefaultArtifactVersion
import timber.log.Timber

class AppRatingUseCase @Inject constructor(
    private val appRatingRepository: AppRatingRepository
) {
    // always increase the count-time regardless of app rating setting
    private var searchCountTime: Int
        get() = appRatingRepository.searchCountTime
        private set(count) {
            appRatingRepository.searchCountTime = count
        }

    /**
     * The check looks one search ahead: a stored count of 4 gives 4 + 1 >= 5, so this returns true
     * before the counter reaches 5.
     */
    fun hasAppRating(): Boolean =
        (searchCountTime + 1 >= 5) && isAppRatingEnabled

    fun updateSearchCountTime() {
        searchCountTime++
    }

    val isAppRatingEnabled: Boolean
        get() = !appRatingRepository.isAnswered && !isRatedWithin2MonthsAgo

    fun setAppRatingAnswered(isAnswered: Boolean) {
        appRatingRepository.isAnswered = isAnswered
        appRatingRepository.dateAnswered = System.currentTimeMillis()
    }

    internal val isRatedWithin2MonthsAgo: Boolean
        get() {
            val answeredDate = appRatingRepository.dateAnswered
            // 0 is the default when nothing was saved and means never answered, so no cooldown
            // applies.
            if (answeredDate == 0L) {
                return false
            }
            val thresholdDate = Calendar.getInstance()
            thresholdDate.timeInMillis = answeredDate
            // For example, an answer on 15 January gives a threshold of 15 March, and this returns
            // true until that moment passes.
            thresholdDate.add(Calendar.MONTH, 2)
            return thresholdDate.time.after(Date())
        }

    fun clearAppRating() {
        val currentVersion = appRatingRepository.lastAppVersionName
        // An empty stored version skips the reset; "4.1.0" compares below "4.2.3" and triggers it.
        if (!TextUtils.isEmpty(currentVersion) &&
            compareVersionNames(currentVersion, "4.2.3") < 0
        ) {
            Timber.d("clearAppRating() - reset sharePref appRating")
            appRatingRepository.resetKeepDateAnswered()
        }
        // Written every time, so a later call with the same version skips the reset.
        appRatingRepository.lastAppVersionName = "4.2.3"
    }

    /**
     * Returns negative, zero or positive as in compareTo, using Maven version ordering. An empty
     * old name counts as newer.
     */
    private fun compareVersionNames(oldVersionName: String, newVersionName: String): Int {
        return if (TextUtils.isEmpty(oldVersionName)) {
            return 1
        } else if (TextUtils.isEmpty(newVersionName)) {
            return -1
        } else DefaultArtifactVersion(oldVersionName).compareTo(DefaultArtifactVersion(newVersionName))
    }
}
