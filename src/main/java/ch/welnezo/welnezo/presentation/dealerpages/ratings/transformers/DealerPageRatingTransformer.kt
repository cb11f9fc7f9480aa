/*
 * Builds the ratings tab model in one of three ways: from a loaded dealer, from summary numbers
 * passed in directly, or from an error together with the account's rating count.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers

import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel

interface DealerPageRatingTransformer {
    fun transform(dealer: DealerPage, ratings: List<DealerRating>): DealerPageRatingUiModel

    /**
     * Takes the summary as plain values, so a model can be built without a loaded dealer.
     */
    fun transform(
        accountId: Int,
        companyName: String?,
        ratingCount: Int,
        ratingAverage: Float,
        ratingStars: Map<Int, Int>,
        ratings: List<DealerRating>
    ): DealerPageRatingUiModel

    /**
     * Turns a failure into a displayable model, keeping the account, the company name and the
     * rating count.
     */
    fun transformError(accountId: Int, companyName: String?, ratingCount: Int, throwable: Throwable): DealerPageRatingUiModel
}
