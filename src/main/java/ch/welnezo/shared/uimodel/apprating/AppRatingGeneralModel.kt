/*
 * Holds an app-rating prompt message with its no and yes labels.
 */
package ch.welnezo.shared.uimodel.apprating

data class AppRatingGeneralModel(
    val message: String,
    val noLabel: String,
    val yesLabel: String
)
