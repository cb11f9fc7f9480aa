/*
 * Builds the contact tab's model and reports contact taps to tracking. getContact zips the dealer
 * load and the contact load. Each result is wrapped in a list, which is empty on failure and, for
 * the contact, also empty when the value is null, since a Single cannot carry null. The
 * transformer then gets each first element or null; a failed dealer load, for example, reaches it
 * as a null dealer with the contact still set.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact

import ch.welnezo.welnezo.domain.dealerpages.DealerPageContactUsecase
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase
import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.presentation.dealerpages.contact.services.DealerPageContactTrackingService
import ch.welnezo.welnezo.presentation.dealerpages.contact.transformers.DealerPageContactTransformer
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.ContactData
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.LocationContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.PhoneContact
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class DealerPageContactViewModelImpl @Inject constructor(
    private val dealerPageUsecase: DealerPageUsecase,
    private val contactUsecase: DealerPageContactUsecase,
    private val trackingService: DealerPageContactTrackingService,
    private val transformer: DealerPageContactTransformer
) : SubscriptionViewModel(), DealerPageContactViewModel {

    // Dealer and contact load side by side; either may fail and the other still shows.
    override fun getContact(accountId: Int): Single<DealerPageContactUiModel> =
        Single.zip(
            dealerPageUsecase.getDealer(accountId).map { listOf(it) }.onErrorReturnItem(emptyList()),
            contactUsecase.getDealerContact(accountId).map { listOfNotNull(it) }.onErrorReturnItem(emptyList()),
            BiFunction<List<DealerPage>, List<DealerContact>, DealerPageContactUiModel> { dealer, contact ->
                transformer.transform(accountId, dealer.firstOrNull(), contact.firstOrNull())
            }
        )

    /**
     * Only tracks the tap; the fragment does the dialing or opens the map.
     */
    override fun onContact(contact: ContactData) {
        when (contact) {
            is PhoneContact -> trackingService.openPhoneCall(contact.accountId, contact.phoneType)
            is LocationContact -> trackingService.openMap(contact.accountId)
        }
    }

    /**
     * Only tracks the tap; the fragment adds the URL scheme and opens the site.
     */
    override fun onOpenWebsite(uiModel: DealerPageContactUiModel) {
        trackingService.openWebsite()
    }
}
