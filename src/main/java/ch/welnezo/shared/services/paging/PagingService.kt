/*
 * Pages PagingItem data into LiveData; also resumes pending requests and invalidates the source.
 */
package ch.welnezo.shared.services.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

interface PagingService<T : PagingItem> {
    fun buildPagingLiveData(pageSize: Int): LiveData<PagedList<T>>
    fun resumeAllPendingRequests()
    fun invalidateDataSource()
}
