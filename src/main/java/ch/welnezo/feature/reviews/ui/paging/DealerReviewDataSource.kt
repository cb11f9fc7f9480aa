/*
 * Loads a dealer's reviews page by page for the paging library. Each load asks the repository for
 * up to PAGE_SIZE ratings at an offset derived from the page key, subscribes to the returned
 * stream and turns the reviews into display items through prepareItemList. The selected rating id
 * and the sort string from the constructor apply to every page, and the selection callback fires
 * while a page is being converted.
 */
package ch.welnezo.feature.reviews.ui.paging

import androidx.paging.PageKeyedDataSource
import ch.welnezo.feature.reviews.data.DealerReview
import ch.welnezo.feature.reviews.data.DealerReviewRepository
import ch.welnezo.feature.reviews.data.util.Resource
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator
import ch.welnezo.feature.reviews.ui.models.DealerReviewItem
import ch.welnezo.feature.reviews.ui.models.DealerReviewUI
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

internal class DealerReviewDataSource(
    private val dealerReviewRepository: DealerReviewRepository,
    private val dealerId: Int,
    private val dealerReviewsTranslator: DealerReviewsTranslator,
    private val ratingIdSelected: Long,
    private val ratingPositionSelected: (Int) -> Unit,
    private val sort: String,
) :
    PageKeyedDataSource<Int, DealerReviewItem>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, DealerReviewItem>
    ) {
        // The first page always starts at offset 0, and params.requestedLoadSize is not read, so
        // every page holds at most PAGE_SIZE reviews.
        val info = dealerReviewRepository.getDealerRatings(dealerId, PAGE_SIZE, 0, sort)

        if (info.status == Resource.Status.SUCCESS) {
            info.data?.doOnError {
            }?.subscribe({
                // FIRST_PAGE is passed as the previous key and 1 as the next key, so the next
                // loadAfter asks for offset 1 * 8 = 8; stream errors are only logged here.
                callback.onResult(prepareItemList(it), FIRST_PAGE, FIRST_PAGE + 1)
            }, {
                Timber.e(it)
            })
        }

        if (info.status == Resource.Status.ERROR) {
            // On a repository error the list starts empty, with no previous key and FIRST_PAGE as
            // the next key.
            callback.onResult(arrayListOf(), null, FIRST_PAGE)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, DealerReviewItem>) {
        // The key counts pages, not reviews, so key 2 asks for offset 2 * 8 = 16.
        val info = dealerReviewRepository.getDealerRatings(
            dealerId,
            PAGE_SIZE,
            params.key * PAGE_SIZE,
            sort
        )

        if (info.status == Resource.Status.SUCCESS) {
            info.data?.doOnError {
            }?.subscribe({
                // A short page, such as 5 of 8 reviews, means the end was reached, and the null
                // key stops further loads.
                val nextKey = if (it.size == PAGE_SIZE) params.key + 1 else null
                callback.onResult(prepareItemList(it), nextKey)
            }, {
                Timber.e(it)
            })
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, DealerReviewItem>) {
    }

    internal fun prepareItemList(responseData: List<DealerReview>): ArrayList<DealerReviewItem> {
        val localList = arrayListOf<DealerReviewItem>()
        responseData.forEachIndexed { index, it ->
            val reviewerActivity = when {
                // A purchase always wins. A reviewer who has not visited and whose infoValue is
                // not 2 gets the contacted label if they contacted the dealer, and otherwise the
                // purchase label. Everyone else gets the visited label; for example,
                // hasVisitedDealer false with infoValue 2 still gives the visited label.
                it.hasBoughtVehicle -> dealerReviewsTranslator.labelReviewerHasBoughtAVehicle()
                !it.hasVisitedDealer && it.infoValue != CUSTOMER_HAS_VISITED_DEALER -> {
                    if (it.hasContactedDealer)
                        dealerReviewsTranslator.labelReviewerHasContactedDealer()
                    else
                        dealerReviewsTranslator.labelReviewerHasBoughtAVehicle()
                }
                else -> dealerReviewsTranslator.labelReviewerHasVisitedDealer()
            }

            // A null or empty last name is passed through unchanged; otherwise only its
            // capitalized initial is kept, so "meier" becomes "M.".
            val lastName = if (it.raterLastName.isNullOrEmpty()) {
                it.raterLastName
            } else {
                it.raterLastName.capitalize(Locale.getDefault()).take(1) + "."
            }

            // The date is rendered as day.month.year in the default locale, and the item is marked
            // selected when its id matches ratingIdSelected; the index given to
            // ratingPositionSelected counts within this page only.
            val reviewDto = DealerReviewUI(
                it.ratingId,
                it.rating,
                it.raterFirstName?.capitalize(Locale.getDefault()),
                lastName,
                it.comment,
                reviewerActivity,
                sdf.format(it.createdDate),
                dealerReviewsTranslator.labelAnswerFromSeller(),
                it.replyOfDealer,
                ratingIdSelected == it.ratingId,
                dealerReviewsTranslator.labelReviewerNoName(),
                !it.editedByUserAtUTC.isNullOrEmpty(),
                dealerReviewsTranslator.labelEdited()
            )

            // report the position of the selected rating so the list can move to it
            if (ratingIdSelected == it.ratingId) ratingPositionSelected(index)
            localList.add(reviewDto)
        }

        return localList
    }

    /**
     * Built once per source and reused for every createdDate that prepareItemList formats.
     */
    private val sdf = SimpleDateFormat(
        "dd.MM.yyyy",
        Locale.getDefault()
    )

    companion object {
        private const val FIRST_PAGE = 0
        // Serves both as the page size sent to the repository and as the multiplier that turns a
        // page key into an offset.
        const val PAGE_SIZE = 8
        // The infoValue that keeps a reviewer without hasVisitedDealer on the visited label.
        private const val CUSTOMER_HAS_VISITED_DEALER = 2
    }
}
