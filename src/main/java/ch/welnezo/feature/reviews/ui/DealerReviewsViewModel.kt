/*
 * Holds the state of the dealer reviews screen. manageSellerInfo builds the toolbar title and
 * rating header and starts the first load. Each later reload posts a new seller, selected-rating
 * and sort triple that is switched into a freshly built paged list. The highlighted row reports
 * its position back through a callback, and scrollToSelectedRating turns that position into a
 * scroll target.
 */
package ch.welnezo.feature.reviews.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import ch.welnezo.feature.reviews.DealerReviewsTracking
import ch.welnezo.feature.reviews.data.DealerReviewRepository
import ch.welnezo.feature.reviews.ui.models.DealerReviewHeaderUI
import ch.welnezo.feature.reviews.ui.models.DealerReviewItem
import ch.welnezo.feature.reviews.ui.models.DealerSortingDialogUI
import ch.welnezo.feature.reviews.ui.paging.DealerReviewsDataSourceFactory

import javax.inject.Inject

import timber.log.Timber

internal class DealerReviewsViewModel @Inject constructor(
    private val dealerReviewRepository: DealerReviewRepository,
    private val dealerReviewsTranslator: DealerReviewsTranslator,
    private val dealerReviewsTracking: DealerReviewsTracking
) : ViewModel() {

    /**
     * Stays 0 until manageSellerInfo runs, so sortReviews called before it would load seller 0.
     */
    private var sellerId: Int = 0

    private val _toolbarTitle = MutableLiveData<String>()
    private val _header = MutableLiveData<List<DealerReviewItem>>()
    private val _sortingDialog = MutableLiveData<DealerSortingDialogUI>()
    private val workSortMutableLiveData = MutableLiveData<Triple<Int, Long, String>>()
    private val _scrollToPosition = MutableLiveData<Int>()
    val toolbarTitle: LiveData<String>
        get() = _toolbarTitle
    /**
     * Adapter position of the highlighted review, or -1 when none has been reported since the last
     * reload.
     */
    internal var ratingSelectedPosition = -1

    val header: LiveData<List<DealerReviewItem>>
        get() = _header
    /**
     * Emits nothing until updateList first posts a triple; each later triple drops the previous
     * paging source and builds a new one.
     */
    var reviewPagedList: LiveData<PagedList<DealerReviewItem>> =
        workSortMutableLiveData.switchMap {

            val dataSourceFactory = DealerReviewsDataSourceFactory(
                dealerReviewRepository,
                it.first,
                dealerReviewsTranslator,
                it.second,
                it.third,
                onSelectedBackgroundAnimationDone = {
                    ratingSelectedPosition = it
                    Timber.d("ratingSelectedPosition = $ratingSelectedPosition")
                }
            )

            // The initial load and each later page both take 8 items, with no placeholders for
            // rows not yet loaded.
            val pageSize = 8
            val pagedListConfig = PagedList.Config.Builder()
                .setInitialLoadSizeHint(pageSize)
                .setPageSize(pageSize)
                .setEnablePlaceholders(false)
                .build()
            LivePagedListBuilder(dataSourceFactory, pagedListConfig)
                .build()
        }

    val sortingDialog: LiveData<DealerSortingDialogUI>
        get() = _sortingDialog

    val scrollToPosition: LiveData<Int>
        get() = _scrollToPosition

    fun displaySortingDialog() {
        // Pairs each localized label with its sort key string, in the order newest, oldest,
        // highest, lowest.
        _sortingDialog.value = DealerSortingDialogUI(
            title = dealerReviewsTranslator.titleSortRating(),
            options = arrayOf(
                dealerReviewsTranslator.labelNewestRating() to "datecreated_desc",
                dealerReviewsTranslator.labelOldestRating() to "datecreated_asc",
                dealerReviewsTranslator.labelHighestRating() to "rating_desc",
                dealerReviewsTranslator.labelLowestRating() to "rating_asc"
            )
        )
    }

    fun manageSellerInfo(sellerInfo: SellerInfo, ratingIdSelected: Long) {
        _toolbarTitle.value = sellerInfo.sellerName
            ?: dealerReviewsTranslator.titleToolbar()

        // For example, 3 of 8 ratings with four stars gives 3 * 1000 / 8 = 375 under key 4, and
        // toInt truncates any fraction; with no star map, permilleOfRatings stays null.
        val header = DealerReviewHeaderUI(
            ratingCountText = dealerReviewsTranslator.totalRatings(number = sellerInfo.totalRatings),
            averageRating = sellerInfo.averageRatings,
            // Share of each star rating in per mille of all ratings
            permilleOfRatings = sellerInfo.amountOfStarRating?.mapValues {
                (it.value.count * 1000f / sellerInfo.totalRatings).toInt()
            }
        )

        _header.value = listOf(header)
        sellerId = sellerInfo.sellerId
        // The first load uses an empty sort key.
        updateList(sellerInfo.sellerId, ratingIdSelected, "")
    }

    fun updateList(sellerId: Int, ratingIdSelected: Long, sort: String) {
        // Cleared first so that a position from the previous list is not scrolled to.
        ratingSelectedPosition = -1
        workSortMutableLiveData.value = Triple(sellerId, ratingIdSelected, sort)
    }

    fun scrollToSelectedRating() {
        // Shifted by one, so the default -1 becomes position 0.
        val ratingPosition = ratingSelectedPosition + 1
        Timber.d("ratingPosition = $ratingPosition")
        _scrollToPosition.value = ratingPosition
    }

    fun sortReviews(sort: String) {
        // Passes -1L instead of the rating id given to manageSellerInfo, then tracks the chosen
        // sort key.
        updateList(sellerId, -1L, sort)
        dealerReviewsTracking.sortReviews(sort)
    }
}
