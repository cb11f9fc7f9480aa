/*
 * Fetches a page of a dealer's ratings in the current app language and wraps the resulting Single
 * in a Resource.
 */
package ch.welnezo.feature.reviews.data.remote

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.reviews.data.DealerReview
import ch.welnezo.feature.reviews.data.util.Resource
import io.reactivex.Single

internal class DealerReviewsRemoteDataSourceImpl(
    private val api: DealerReviewsApi,
    private val localizationUseCase: LocalizationUseCase
) : DealerReviewsRemoteDataSource {

    override fun getDealerRatings(
        accountId: Int,
        take: Int,
        skip: Int,
        sort: String
    ): Resource<Single<List<DealerReview>>> =
        try {
            // Take and skip are passed in swapped order, and each emitted page is reduced to its
            // Results list.
            val response = api
                .getRatingsPaged(accountId, skip, take, localizationUseCase.getCurrentLanguage().isoCode, sort).map { it.Results }
            Resource.success(response)
        } catch (e: Throwable) {
            // Only exceptions thrown while building the Single land here; errors emitted later
            // travel through the Single itself.
            Resource.error(e)
        }

}
