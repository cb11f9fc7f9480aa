package ch.welnezo.feature.serp.presentation.paging

import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import io.reactivex.Single

/** Loads one page of the result list as list items. */
interface VehicleResultService {
    fun getSearchResultItemList(filter: String, affordBigImage: Boolean, page: Int, pageSize: Int): Single<List<SearchResultItem>>
}
