/*
 * Screen states for the invitation list: loading, empty, or a result carrying the items to show.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels

sealed class DealerRatingInvitationUiModel {
    data class ResultUiModel(
        val dataItems: List<DealerRatingItem>
    ) : DealerRatingInvitationUiModel()
    object LoadingUiModel : DealerRatingInvitationUiModel()
    object EmptyUiModel : DealerRatingInvitationUiModel()
}
