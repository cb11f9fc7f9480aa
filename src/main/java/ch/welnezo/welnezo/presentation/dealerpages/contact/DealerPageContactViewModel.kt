package ch.welnezo.welnezo.presentation.dealerpages.contact

import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.ContactData
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel
import io.reactivex.Single

/**
 * The contact tab of the dealer page: address, phone numbers, map and business hours.
 */
interface DealerPageContactViewModel : ISubscriptionViewModel {
    fun getContact(accountId: Int): Single<DealerPageContactUiModel>

    fun onContact(contact: ContactData)

    fun onOpenWebsite(uiModel: DealerPageContactUiModel)
}
