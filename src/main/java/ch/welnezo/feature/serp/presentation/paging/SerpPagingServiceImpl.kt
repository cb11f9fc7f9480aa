/*
 * Builds paged search-result LiveData for a query and keeps the most recent data source factory so
 * later calls can resume pending requests or invalidate its current data source. Each build
 * replaces that factory, so resume and invalidate only reach the latest query's source.
 */
package ch.welnezo.feature.serp.presentation.paging

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.shared.services.SchedulersProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Named

class SerpPagingServiceImpl(
    @Named("SERPCompositeDisposable")
    private val compositeDisposable: CompositeDisposable,
    private val vehicleResultService: VehicleResultService,
    private val schedulersProvider: SchedulersProvider
) : SerpPagingService {

    /**
     * Null until the first build, so resume and invalidate do nothing until a build has run.
     */
    private var currentDataSourceFactory: VehicleResultDataSourceFactory? = null

    override fun buildSearchResultLiveData(
        queryString: String,
        affordBigImage: Boolean,
        pageSize: Int
    ): LiveData<PagedList<SearchResultItem>> {

        val dataSourceFactory = VehicleResultDataSourceFactory(
            queryString,
            compositeDisposable,
            affordBigImage,
            vehicleResultService,
            schedulersProvider
        )
        currentDataSourceFactory = dataSourceFactory

        // Sets the first load to the page size and turns placeholders off. For example, a pageSize
        // of 20 loads 20 items first, and the list only grows by items that have loaded.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false)
            .build()

        return LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
    }

    override fun resumeAllPendingRequests() {
        // The null-aware chain skips the call if the factory has not yet exposed a data source.
        currentDataSourceFactory?.vehicleResultDataSource?.value?.resumePendingRequests()
    }

    override fun invalidateDataSource() {
        currentDataSourceFactory?.vehicleResultDataSource?.value?.invalidateDataSource()
    }
}
