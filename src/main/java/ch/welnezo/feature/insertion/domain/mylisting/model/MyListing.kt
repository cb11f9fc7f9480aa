/*
 * A page of listings returned by a query, with paging values, totals, slot data and URLs, status
 * overviews and results. statusOverviews and results use the data layer's response types rather
 * than this package's StatusOverview and MyListingItem interfaces.
 */
package ch.welnezo.feature.insertion.domain.mylisting.model

import ch.welnezo.core.api.MetaData
import ch.welnezo.feature.insertion.data.mylisting.remote.model.MyListingItemModelResponse
import ch.welnezo.feature.insertion.data.mylisting.remote.model.StatusOverviewResponse

interface MyListing {

    val href: String

    val skip: Int

    val take: Int

    val count: Int

    val total: Int

    val totalUnfiltered: Int

    val normalizedQuery: String

    val lastModified: String

    val freeSlots: Int

    val additionalSlotsUrl: String

    val createNewAdUrl: String

    val statusOverviews: List<StatusOverviewResponse>

    val results: List<MyListingItemModelResponse>

    val metaData: MetaData
}
