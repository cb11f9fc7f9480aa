/*
 * Notification list item holding a vehicle id plus error title and message text.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels

class DealerRatingExpireUiModel(
    val vehicleId: Int,
    val errorTitle: String,
    val errorMessage: String
) : NotificationItemUiModel()
