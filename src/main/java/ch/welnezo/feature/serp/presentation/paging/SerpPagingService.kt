/*
 * Builds a paged LiveData of result items for a query, and resumes pending page requests or
 * invalidates its data source.
 */
package ch.welnezo.feature.serp.presentation.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem

interface SerpPagingService {
    fun buildSearchResultLiveData(queryString: String, affordBigImage: Boolean, pageSize: Int): LiveData<PagedList<SearchResultItem>>
    fun resumeAllPendingRequests()
    fun invalidateDataSource()
}
