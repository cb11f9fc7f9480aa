package ch.welnezo.welnezo.more.uimodel

/**
 * This sealed class represents all the UI elements of the more main screen.
 * It can be one of the "features" or the account header.
 */
sealed class MoreFeature {
    /**
     * Every item, the account header included, exposes a title so a list can render any of them
     * alike.
     */
    abstract val featureTitle: String

    /**
     * The actionText and isLoggedIn fields let one header type cover both signed-in and signed-out
     * states.
     */
    data class AccountHeader(override val featureTitle: String, val email: String, val actionText: String, val isLoggedIn: Boolean) : MoreFeature()
    /**
     * unwatchedGuids holds a count, not the guids themselves.
     */
    data class DealerRating(override val featureTitle: String, val unwatchedGuids: Int) : MoreFeature()
    data class NewCar(override val featureTitle: String) : MoreFeature()
    data class MyListing(override val featureTitle: String, val numberOfListings: Int) : MoreFeature()
    data class AccountChangePassword(override val featureTitle: String) : MoreFeature()
    data class Dealer(override val featureTitle: String) : MoreFeature()
    data class Feedback(override val featureTitle: String) : MoreFeature()
    data class Language(override val featureTitle: String) : MoreFeature()
    data class About(override val featureTitle: String) : MoreFeature()
    data class Insurance(override val featureTitle: String) : MoreFeature()
    data class Logout(override val featureTitle: String) : MoreFeature()
    data class Setting(override val featureTitle: String) : MoreFeature()
}
