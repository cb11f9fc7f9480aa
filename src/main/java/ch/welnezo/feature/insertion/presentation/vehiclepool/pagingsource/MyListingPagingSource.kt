/*
 * Loads the user's listings page by page for Paging 3, querying the use case by offset and mapping
 * the results to UI models. Position 0 also gets a header row built from totals and status counts.
 * Each outcome goes to the callback before the page or error reaches the pager.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import ch.welnezo.feature.insertion.domain.mylisting.model.MyListing
import ch.welnezo.feature.insertion.domain.mylisting.usecase.MyListingUseCase
import ch.welnezo.feature.insertion.presentation.vehiclepool.transformer.MyListingTransformer
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel

import timber.log.Timber

internal class MyListingPagingSource(
    private val useCase: MyListingUseCase,
    private var queryString: String?,
    private val language: String,
    private val startingPageIndex: Int,
    private val callback: PagingSourceCallback,
    private val transformer: MyListingTransformer
) : PagingSource<Int, MyListingUiModel>() {

    /**
     * Reloads around the anchor: one past the closest page's prevKey, or else one before its
     * nextKey, so prevKey 2 gives 3. Returns null while nothing is anchored.
     */
    override fun getRefreshKey(state: PagingState<Int, MyListingUiModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(1)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyListingUiModel> {
        // A null key marks the initial load.
        val position = params.key ?: startingPageIndex
        return try {
            // The offset is position times load size, so position 2 with size 20 starts at item
            // 40.
            val myListing: MyListing = useCase.getListings(
                queryString.orEmpty(),
                params.loadSize,
                position * params.loadSize,
                language
            )
            val results: MutableList<MyListingUiModel> =
                transformer.transformListingItems(myListing.results).toMutableList()
            // The header depends on position 0, not on startingPageIndex. Filtering is enabled
            // from NUMBER_CAN_FILTER (11) unfiltered listings.
            if (position == 0) {
                results.add(
                    0,
                    transformer.transformListingHeader(
                        total = myListing.total,
                        totalUnfiltered = myListing.totalUnfiltered,
                        fromSearchEnabled = queryString.isNullOrBlank().not(),
                        filterEnabled = myListing.totalUnfiltered >= NUMBER_CAN_FILTER,
                        statusOverviews = myListing.statusOverviews,
                        queryString = queryString
                    )
                )
            }

            // The callback gets the domain items, without the header.
            callback.onSuccess(position, myListing.results)
            Timber.d("load() - success")
            // Paging stops after a short page; on position 0 the header counts toward the size.
            LoadResult.Page(
                data = results,
                prevKey = if (position > startingPageIndex) position - 1 else null,
                nextKey = if (results.size < params.loadSize) null else position + 1
            )
        } catch (e: Exception) {
            // Failures from the use case or the transformer are reported, then returned as an
            // error page.
            Timber.d("load() - failure exception = $e")
            callback.onError(position, e)
            LoadResult.Error(e)
        }
    }

    companion object {
        const val NUMBER_CAN_FILTER = 11
    }
}
