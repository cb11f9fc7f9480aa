/*
 * Builds a LiveData of PagedList from a new data source factory and keeps that factory, so later
 * calls can resume pending requests on, or clear, its current source. Both of those calls do
 * nothing until buildPagingLiveData has run.
 */
package ch.welnezo.shared.services.paging

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import kotlinx.coroutines.CoroutineDispatcher

class PagingServiceImpl<T : PagingItem>(
    private val pageKeyedDataProvider: PageKeyedDataProvider<T>,
    private val ioDispatcher: CoroutineDispatcher
) : PagingService<T> {

    private var currentSource: PagingDataSourceFactory<T>? = null

    override fun buildPagingLiveData(pageSize: Int): LiveData<PagedList<T>> {
        // Each call replaces the stored factory, so only the latest PagedList's source is reached
        // afterwards.
        currentSource = PagingDataSourceFactory(pageKeyedDataProvider, ioDispatcher)
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false)
            .build()
        // The !! cannot fail here because currentSource was assigned just above.
        return LivePagedListBuilder(currentSource!!, config).build()
    }

    override fun resumeAllPendingRequests() {
        currentSource?.pagingDataSource?.value?.resumePendingRequests()
    }

    override fun invalidateDataSource() {
        currentSource?.pagingDataSource?.value?.clear()
    }
}
