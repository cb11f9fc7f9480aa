/*
 * Gson builds this data class from a JSON page of listings, and because it implements the domain
 * MyListing interface, domain code can use the parsed object with no mapping step. Each
 * @SerializedName gives the JSON key for its property. Nested results and status overview entries
 * are parsed into their own response classes, which also implement domain interfaces.
 */
package ch.welnezo.feature.insertion.data.mylisting.remote.model

import ch.welnezo.core.api.MetaData
import ch.welnezo.feature.insertion.domain.mylisting.model.MyListing
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "statusOverview" is singular but the property is statusOverviews, so the annotation
 * is what links them and must stay if either name changes.
 */
data class MyListingResponse(
    @SerializedName("additionalSlotsUrl")
    override val additionalSlotsUrl: String,
    @SerializedName("count")
    override val count: Int,
    @SerializedName("createNewAdUrl")
    override val createNewAdUrl: String,
    @SerializedName("freeSlots")
    override val freeSlots: Int,
    @SerializedName("href")
    override val href: String,
    @SerializedName("results")
    override val results: List<MyListingItemModelResponse>,
    @SerializedName("skip")
    override val skip: Int,
    @SerializedName("statusOverview")
    override val statusOverviews: List<StatusOverviewResponse>,
    @SerializedName("take")
    override val take: Int,
    @SerializedName("total")
    override val total: Int,
    @SerializedName("totalUnfiltered")
    override val totalUnfiltered: Int,
    @SerializedName("lastModified")
    override val lastModified: String,
    @SerializedName("metaData")
    override val metaData: MetaData,
    @SerializedName("normalizedQuery")
    override val normalizedQuery: String
) : MyListing
