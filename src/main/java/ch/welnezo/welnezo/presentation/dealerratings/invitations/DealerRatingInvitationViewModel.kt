/*
 * View model contract for the dealer-rating invitation screen. It supplies the screen title and a
 * stream of invitation UI models, and it takes the user's actions on single RatingInvitation
 * items, such as open and delete, as well as refresh and screen-view events.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations

import ch.welnezo.welnezo.presentation.base.BaseViewModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingInvitationUiModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem.RatingInvitation
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The open invitations of this device to rate a dealer.
 */
interface DealerRatingInvitationViewModel : BaseViewModel {
    fun getActionBarTitle(): String

    fun getDealerRatingInvitations(): Observable<DealerRatingInvitationUiModel>

    fun onScreenViewed()

    fun onOpenDetail(): Observable<Int>

    fun requestOpenInvitation(vehicleId: Int, dealerInfo: String?, vehicleInfo: String?)

    /**
     * Returns a Completable, so the caller learns when the reload finishes or fails.
     */
    fun refresh(): Completable

    fun deleteInvitation(item: RatingInvitation)

    fun openInvitation(item: RatingInvitation)
}
