package ch.welnezo.welnezo.presentation.dealerpages.ratings

import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import io.reactivex.Observable

/**
 * The ratings tab of the dealer page: a histogram and the pages of ratings.
 */
interface DealerPageRatingViewModel : IBaseViewModel {
    fun initWith(dealerId: Int, companyName: String?, totalRatings: Int, averageRating: Float, stars: Map<Int, Int>)

    fun onDataUpdated(): Observable<DealerPageRatingUiModel>

    fun fetchNextPage()
}
