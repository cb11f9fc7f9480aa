/*
 * App-rating state storage used by AppRatingUseCase, with a date-preserving reset.
 */
package ch.welnezo.welnezo.domain.common.usecase

interface AppRatingRepository {
    var lastAppVersionName: String
    var searchCountTime: Int
    var isAnswered: Boolean
    var dateAnswered: Long
    fun resetKeepDateAnswered()
}
