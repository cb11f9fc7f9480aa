package ch.welnezo.shared.services

/** Asks for an app rating after enough searches, at most once per version and two months. */
interface AppRatingService {
    val hasAppRating: Boolean
    fun isAppRatingEnabled(): Boolean
    fun increaseSearchCountTime()
    fun setAppRatingAnswered(isAnswered: Boolean)
    fun clearAppRating(currentAppVersion: String)
}
