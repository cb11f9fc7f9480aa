/*
 * Fetches a dealer's contact for an account id from the dealer page repository as an RxJava
 * Single. The ISO language is read from the localization service on each call, so a later language
 * change affects later requests.
 */
package ch.welnezo.welnezo.domain.dealerpages

import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import io.reactivex.Single
import javax.inject.Inject

class DealerPageContactUsecase @Inject constructor(
    private val repository: DealerPageRepository,
    private val localizationService: ILocalizationService
) {
    fun getDealerContact(accountId: Int): Single<DealerContact?> =
        repository.getDealerContact(accountId, localizationService.currentIsoLanguage)
}
