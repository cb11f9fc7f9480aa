/*
 * Implements AppRatingRepository by forwarding each property read and write, and the reset,
 * straight to AppRatingLocalDataSource. Nothing is cached, so every read returns the current
 * stored value.
 */
package ch.welnezo.welnezo.data.apprating

import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository

class AppRatingRepositoryImpl(
    private val appRatingStore: AppRatingLocalDataSource
) : AppRatingRepository {

    override var lastAppVersionName: String
        get() = appRatingStore.lastAppVersionName
        set(version) {
            appRatingStore.lastAppVersionName = version
        }

    override var searchCountTime: Int
        get() = appRatingStore.searchCountTime
        set(count) {
            appRatingStore.searchCountTime = count
        }

    override var isAnswered: Boolean
        get() = appRatingStore.isAnswered
        set(answered) {
            appRatingStore.isAnswered = answered
        }

    override var dateAnswered: Long
        get() = appRatingStore.dateAnswered
        set(currentTimeMillis) {
            appRatingStore.dateAnswered = currentTimeMillis
        }

    /**
     * Leaves dateAnswered in place, so the two-month cooldown still holds after the reset.
     */
    override fun resetKeepDateAnswered() {
        appRatingStore.resetAppRatingSharedPrefKeepDateAnswered()
    }
}
