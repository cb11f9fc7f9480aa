/*
 * Rows of the invitation list: an open invitation with its guid, vehicle id, text and button
 * title, or an expired one with error texts.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels

sealed class DealerRatingItem {
    data class RatingInvitation(
        val guid: String,
        val vehicleId: Int,
        val text: String,
        val reviewButtonTitle: String
    ) : DealerRatingItem()

    data class ExpiredInvitation(
        val vehicleId: Int,
        val errorTitle: String,
        val errorMessage: String
    ) : DealerRatingItem()
}
