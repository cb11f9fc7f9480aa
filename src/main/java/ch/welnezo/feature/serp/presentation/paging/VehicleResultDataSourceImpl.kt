/*
 * Serves vehicle search results to the Paging library one page at a time, using integer page
 * numbers starting at 0 as keys. loadInitial and loadAfter each fetch a page through the service
 * and pass it to the paging callback. When a fetch fails, the request and its callback are queued
 * in pendingRequests. resumePendingRequests replays that queue later and keeps only requests that
 * fail again with a network or timeout error. Every subscription goes into the shared composite
 * disposable, so disposing it cancels loads still in flight.
 */
package ch.welnezo.feature.serp.presentation.paging

import androidx.paging.PageKeyedDataSource
import ch.welnezo.core.extensions.isConnectionTimeoutError
import ch.welnezo.core.extensions.isNetworkError
import ch.welnezo.feature.serp.presentation.paging.VehicleResultDataSourceImpl.Companion.PendingRequest
import ch.welnezo.feature.serp.presentation.paging.VehicleResultDataSourceImpl.Companion.PendingRequest.InitialPendingRequest
import ch.welnezo.feature.serp.presentation.paging.VehicleResultDataSourceImpl.Companion.PendingRequest.PagePendingRequest
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.shared.services.SchedulersProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Named
import timber.log.Timber

class VehicleResultDataSourceImpl(
    private val filter: String,
    @Named("SERPCompositeDisposable")
    private val compositeDisposable: CompositeDisposable,
    private val affordBigImage: Boolean,
    private val vehicleResultService: VehicleResultService,
    private val schedulersProvider: SchedulersProvider
) : PageKeyedDataSource<Int, SearchResultItem>(), VehicleResultDataSource {

    /**
     * Failed loads are stored here with their callbacks so they can be replayed. Entries are added
     * in the error path of each load and are replaced only by resumePendingRequests.
     */
    private val pendingRequests = mutableListOf<PendingRequest>()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SearchResultItem>) {
        Timber.d("First page, pageSize: ${params.requestedLoadSize}")

        val pageSize = params.requestedLoadSize

        // Page 0 is requested with the initial size. On success the previous key is null because
        // no earlier page exists, and the next key is 1, so the first loadAfter asks for page 1.
        // An error is only logged and never given to the callback, which stays queued for a retry.
        compositeDisposable.add(getPage(filter, affordBigImage, 0, pageSize).doOnError {
            pendingRequests.add(InitialPendingRequest(pageSize, callback))
        }.subscribe(
            { searchResultItems ->
                callback.onResult(searchResultItems, null, 1)
            },
            {
                Timber.e(it)
            })
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SearchResultItem>) {
        val pageSize = params.requestedLoadSize
        val page = params.key
        Timber.d("page: $page, pageSize: $pageSize")

        // The next key is page + 1: if page 3 loads, the Paging library next asks for page 4.
        compositeDisposable.add(
            getPage(filter, affordBigImage, page, pageSize)
                .doOnError { pendingRequests.add(PagePendingRequest(page, pageSize, callback)) }
                .subscribe(
                    { searchResultItems ->
                        callback.onResult(searchResultItems, page + 1)
                    },
                    {
                        Timber.e(it)
                    })
        )
    }

    /**
     * Keys only grow upward from 0, so there is never a page before the initial one.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SearchResultItem>) {
        // This is not used in this use case
    }

    // Retries the failed requests; those failing again with a connection error stay pending
    override fun resumePendingRequests() {
        // Collects the requests that fail again with a connection error during this replay.
        val newPendingList = mutableListOf<PendingRequest>()
        Timber.d("pendingRequests=${pendingRequests.size}")
        // flatMap runs the replayed fetches. ignoreElements reduces the stream to a single
        // completion or the first error. Results reach the stored callbacks through doOnSuccess,
        // not through this subscriber.
        compositeDisposable.add(Observable.fromIterable(pendingRequests)
            .flatMap {
                when (it) {
                    is InitialPendingRequest -> {
                        val pageSize = it.pageSize
                        val callback = it.callback
                        getPage(filter, affordBigImage, 0, pageSize)
                            .doOnError { throwable ->
                                if (isInternetConnectionError(throwable)) {
                                    newPendingList.add(InitialPendingRequest(pageSize, callback))
                                }
                            }
                            .doOnSuccess { searchResultItems -> callback.onResult(searchResultItems, null, 1) }
                    }
                    is PagePendingRequest -> {
                        val page = it.page
                        val pageSize = it.pageSize
                        val callback = it.callback
                        getPage(filter, affordBigImage, it.page, it.pageSize)
                            .doOnError { throwable ->
                                if (isInternetConnectionError(throwable)) {
                                    newPendingList.add(PagePendingRequest(page, pageSize, callback))
                                }
                            }
                            .doOnSuccess { searchResultItems -> callback.onResult(searchResultItems, page + 1) }
                    }
                }.toObservable()
            }
            .ignoreElements()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.io())
            .subscribe(
                {
                    // If every replayed fetch succeeds, the whole queue is emptied.
                    Timber.d("All pending requests are cleared")
                    pendingRequests.clear()
                },
                {
                    // On the first error, the queue is replaced by newPendingList. A request that
                    // failed for a reason other than a connection error is therefore dropped.
                    Timber.d("Failed to execute pending request with error $it")
                    pendingRequests.clear()
                    pendingRequests.addAll(newPendingList)
                }
            )
        )
    }

    override fun invalidateDataSource() {
        // This triggers the PageKeyedDataSource invalidation, which makes the Paging library build
        // a new data source. Requests still queued in this instance are not carried over to it.
        super.invalidate()
    }

    private fun getPage(
        filter: String,
        affordBigImage: Boolean,
        page: Int,
        pageSize: Int
    ): Single<List<SearchResultItem>> {
        return vehicleResultService.getSearchResultItemList(
            filter,
            affordBigImage,
            page,
            pageSize
        )
    }

    /**
     * Only errors that the extensions classify as network or connection-timeout errors keep a
     * request queued during a replay.
     */
    internal fun isInternetConnectionError(throwable: Throwable): Boolean {
        return throwable.isNetworkError() || throwable.isConnectionTimeoutError()
    }

    companion object {
        /**
         * Holds a failed load: the arguments needed to repeat it, plus the paging callback that
         * still has to receive its result.
         */
        sealed class PendingRequest {
            data class InitialPendingRequest(
                val pageSize: Int,
                val callback: PageKeyedDataSource.LoadInitialCallback<Int, SearchResultItem>
            ) : PendingRequest()

            data class PagePendingRequest(
                val page: Int,
                val pageSize: Int,
                val callback: PageKeyedDataSource.LoadCallback<Int, SearchResultItem>
            ) : PendingRequest()
        }
    }
}
