/*
 * Contract for the invitation screen's texts. It gives fixed labels for the action bar and for the
 * delete progress and result, turns a Throwable into an error message, and builds list items for
 * an expired request or an open invitation.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem

interface DealerRatingInvitationTransformer {
    fun getActionBarTitle(): String
    fun getDeletingMessage(): String
    fun getDeletedMessage(): String
    fun transformErrorMessage(throwable: Throwable): String
    fun transformExpiredRequest(vehicleId: Int, dealerInfo: String?, vehicleInfo: String?): DealerRatingItem
    fun transformDealerRatingInvitation(invitation: DealerRatingInvitation): DealerRatingItem
}
