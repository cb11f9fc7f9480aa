/*
 * Adapts a suspend skip/take page provider to the androidx Paging PageKeyedDataSource, using the
 * offset of the next page as the key. Each load starts a coroutine through getPage. A successful
 * load hands its list to the Paging callback, and a failed one is stored in pendingRequests.
 * resumePendingRequests replays the stored loads later, and clear invalidates the source and
 * cancels its coroutine scope.
 */
package ch.welnezo.shared.services.paging

import androidx.paging.PageKeyedDataSource
import ch.welnezo.core.extensions.isConnectionTimeoutError
import ch.welnezo.core.extensions.isNetworkError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class PagingDataSource<T : PagingItem>(
    private val pageKeyedDataProvider: PageKeyedDataProvider<T>,
    private val ioDispatcher: CoroutineDispatcher) : PageKeyedDataSource<Int, T>() {

    companion object {
        /**
         * Keeps the Paging callback of a failed load along with the arguments needed to request
         * the same page again.
         */
        sealed class PendingRequest<T> {
            data class InitialPendingRequest<T>(val take: Int,
                                                val callback: LoadInitialCallback<Int, T>) : PendingRequest<T>()

            data class PagePendingRequest<T>(val skip: Int,
                                             val take: Int,
                                             val callback: LoadCallback<Int, T>) : PendingRequest<T>()
        }
    }

    /**
     * Filled by the onError branches of loadInitial and loadAfter, and replaced when
     * resumePendingRequests runs.
     */
    internal val pendingRequests = mutableListOf<PendingRequest<T>>()

    /**
     * Created once for each instance, so after clear cancels it, loads started on this instance do
     * not run.
     */
    private val coroutineScope = CoroutineScope(ioDispatcher)

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        Timber.d("First page, pageSize: ${params.requestedLoadSize}")
        getPage(skip = 0,
                take = params.requestedLoadSize,
                onSuccess = { searchResult ->
                    Timber.d("Loaded ${searchResult.size} item(s) of page 0")
                    val count = searchResult.count { it.isPagingData }
                    callback.onResult(
                        searchResult,
                        null,
                        if (count < params.requestedLoadSize) null else count
                    )
                },
                onError = { exception ->
                    Timber.d("Failed to load first page with error $exception")
                    pendingRequests.add(PendingRequest.InitialPendingRequest(params.requestedLoadSize, callback))
                })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {

        val take = params.requestedLoadSize
        // The key is the absolute offset returned by the previous load.
        val skip = params.key

        Timber.d("skip: $skip, take: $take")

        getPage(skip = skip,
                take = take,
                onSuccess = { searchResult ->
                    val count = searchResult.count { it.isPagingData }
                    Timber.d("Loaded $count item(s)")
                    callback.onResult(
                        searchResult,
                        if (count < take) null else count + skip
                    )
                },
                onError = { exception ->
                    Timber.d("Failed to load page (skip=$skip, take=$take) with error $exception")
                    pendingRequests.add(PendingRequest.PagePendingRequest(skip, take, callback))
                })
    }

    /**
     * loadInitial passes null as the previous key, so no earlier page is ever requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        // NOOP
    }

    @Suppress("unused") // api
    fun resumePendingRequests() {

        val errorPendingRequests = mutableListOf<PendingRequest<T>>()

        Timber.d("pendingRequests=${pendingRequests.size}")
        // Each replay is launched asynchronously. On success it passes count (initial) or skip
        // plus count (page) as the next key, with no check for a short page. On failure, only
        // network or timeout errors queue the request again, and any other error drops it.
        pendingRequests.forEach { pendingRequest ->

            when (pendingRequest) {

                is PendingRequest.InitialPendingRequest<*> -> {
                    val pageSize = pendingRequest.take
                    // The list only holds requests built by this instance with its own T, so the
                    // star-projected callback can be cast back.
                    val callback = pendingRequest.callback as LoadInitialCallback<Int, T>

                    getPage(skip = 0,
                            take = pageSize,
                            onSuccess = { searchResult ->
                                val count = searchResult.count { it.isPagingData }
                                callback.onResult(searchResult, null, count)
                            },
                            onError = { error ->
                                if (error.isInternetConnectionError()) {
                                    errorPendingRequests.add(PendingRequest.InitialPendingRequest(pageSize, callback))
                                }
                            })

                }

                is PendingRequest.PagePendingRequest<*> -> {
                    val skip = pendingRequest.skip
                    val take = pendingRequest.take
                    val callback = pendingRequest.callback as LoadCallback<Int, T>

                    getPage(skip = skip,
                            take = take,
                            onSuccess = { searchResult ->
                                val count = searchResult.count { it.isPagingData }
                                callback.onResult(searchResult, skip + count)
                            },
                            onError = { error ->
                                if (error.isInternetConnectionError()) {
                                    errorPendingRequests.add(PendingRequest.PagePendingRequest(skip, take, callback))
                                }
                            })

                }
            }
        }

        pendingRequests.clear()
        pendingRequests.clear()
        pendingRequests.addAll(errorPendingRequests)
    }

    fun clear() {
        // clear previously set data source
        super.invalidate()

        // stop all pending coroutines from previously set data source
        try {
            // A failure to cancel is logged rather than rethrown, so clear always returns.
            coroutineScope.cancel()
        } catch (e: Throwable) {
            Timber.d("Could not cancel scope wit error $e")
        }
    }

    private fun getPage(skip: Int, take: Int, onSuccess: (List<T>) -> Unit, onError: (Throwable) -> Unit) {

        // Every Throwable from the provider, cancellation included, is routed to onError. Both
        // callbacks run on the IO dispatcher.
        coroutineScope.launch(context = ioDispatcher) {
            try {
                val searchResult = pageKeyedDataProvider.get(skip, take)
                onSuccess(searchResult)
            } catch (exception: Throwable) {
                onError(exception)
            }
        }
    }

    /**
     * Decides whether a failed replay is kept for another resume.
     */
    private fun Throwable.isInternetConnectionError(): Boolean {
        return isNetworkError() || isConnectionTimeoutError()
    }

}
