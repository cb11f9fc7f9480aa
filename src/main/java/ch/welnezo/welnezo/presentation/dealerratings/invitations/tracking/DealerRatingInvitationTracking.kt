/*
 * Tracking contract for the dealer rating invitation screen: a screen view that takes an optional
 * device token, and invitation opened or deleted events.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking

import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem

interface DealerRatingInvitationTracking {
    fun trackScreenView(deviceToken: String?)
    fun trackInvitationOpened(item: DealerRatingItem.RatingInvitation)
    fun trackInvitationDeleted(item: DealerRatingItem.RatingInvitation)
}
