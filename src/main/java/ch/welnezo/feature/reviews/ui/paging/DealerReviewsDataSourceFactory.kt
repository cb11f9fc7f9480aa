/*
 * Paging factory that builds a new DealerReviewDataSource each time the paging library asks for
 * one, always with the same dealer, sort, selected rating and callback.
 */
package ch.welnezo.feature.reviews.ui.paging

import androidx.paging.DataSource
import ch.welnezo.feature.reviews.data.DealerReviewRepository
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator
import ch.welnezo.feature.reviews.ui.models.DealerReviewItem

internal class DealerReviewsDataSourceFactory(
    private val dealerReviewRepository: DealerReviewRepository,
    private val dealerId: Int,
    private val dealerReviewsTranslator: DealerReviewsTranslator,
    private val ratingIdSelected: Long,
    private val sort: String,
    private val onSelectedBackgroundAnimationDone: (Int) -> Unit
) : DataSource.Factory<Int, DealerReviewItem>() {
    /**
     * The callback is passed before sort, the reverse of this constructor's order, to match
     * DealerReviewDataSource's parameters.
     */
    override fun create(): DataSource<Int, DealerReviewItem> = DealerReviewDataSource(
        dealerReviewRepository, dealerId, dealerReviewsTranslator, ratingIdSelected, onSelectedBackgroundAnimationDone, sort
    )
}
