/*
 * Forwards a request for one page of a dealer's ratings to DealerPageRepository, adding the
 * current ISO language.
 */
package ch.welnezo.welnezo.domain.dealerpages

import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import io.reactivex.Single
import javax.inject.Inject

class DealerPageRatingUsecase @Inject constructor(
    private val repository: DealerPageRepository,
    private val localizationService: ILocalizationService
) {
    /**
     * The language is read on every call, so each page uses the language active when it is
     * requested.
     */
    fun getDealerRatings(accountId: Int, skip: Int, take: Int): Single<List<DealerRating>> =
        repository.getDealerRatings(accountId, skip, take, localizationService.currentIsoLanguage)
}
