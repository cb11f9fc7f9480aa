/*
 * Loads a dealer's page by passing the account id to DealerPageRepository, together with the ISO
 * language the localization service reports at call time.
 */
package ch.welnezo.welnezo.domain.dealerpages

import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import io.reactivex.Single
import javax.inject.Inject

class DealerPageUsecase @Inject constructor(
    private val repository: DealerPageRepository,
    private val localizationService: ILocalizationService
) {
    fun getDealer(accountId: Int): Single<DealerPage> =
        repository.getDealer(accountId, localizationService.currentIsoLanguage)
}
