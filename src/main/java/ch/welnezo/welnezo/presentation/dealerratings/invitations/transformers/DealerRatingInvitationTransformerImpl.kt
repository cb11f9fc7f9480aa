/*
 * Builds the invitation screen's texts and list items from localized strings. The fixed labels are
 * plain lookups, and errors go to ApiErrorMessageTransformer. The two item builders fill localized
 * templates with the invitation's vehicle and dealer data.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.presentation.base.transformers.ApiErrorMessageTransformer
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import javax.inject.Inject

class DealerRatingInvitationTransformerImpl @Inject constructor(
    private val apiErrorMessageTransformer: ApiErrorMessageTransformer,
    private val localizationService: ILocalizationService
) : DealerRatingInvitationTransformer {

    /**
     * Each of these functions looks its key up again on every call, so the text follows the
     * current localization.
     */
    override fun getActionBarTitle() = localizationService.localize("dealerrating.navbartitle")

    override fun getDeletingMessage() = localizationService.localize("general.loading.deleting")

    override fun getDeletedMessage() = localizationService.localize("dealerrating.invitation.deleted")

    override fun transformErrorMessage(throwable: Throwable) = apiErrorMessageTransformer.transformApiErrorMessage(throwable)

    // The expired entry names what was asked for: the vehicle, then the dealer, when known.
    override fun transformExpiredRequest(vehicleId: Int, dealerInfo: String?, vehicleInfo: String?) =
        DealerRatingItem.ExpiredInvitation(
            vehicleId,
            localizationService.localize("dealerrating.invitation.expired.title"),
            listOfNotNull(vehicleInfo, dealerInfo, localizationService.localize("dealerrating.invitation.expired.message"))
                .joinToString("\n")
        )

    /**
     * The {0} slot takes the full type name, or an empty string when it is null. The {1} slot
     * takes the dealer name, the address and a zip-plus-city part; any null among them is left
     * out, and the rest are joined with ", ". For example, name Garage A, address Road 1, zip 8000
     * and city Bern give "Garage A, Road 1, 8000 Bern", and a null city gives "Garage A, Road 1,
     * 8000".
     */
    override fun transformDealerRatingInvitation(invitation: DealerRatingInvitation) =
        DealerRatingItem.RatingInvitation(
            invitation.guid,
            invitation.vehicleId,
            localizationService.localize("dealerrating.invitation.text")
                .replace("{0}", invitation.typeNameFull.orEmpty())
                .replace("{1}", listOfNotNull(invitation.dealerName, invitation.dealerAddress,
                    listOfNotNull(invitation.dealerZip, invitation.dealerCity).joinToString(" ")).joinToString(", ")),
            localizationService.localize("dealerrating.invitation.button")
        )
}
