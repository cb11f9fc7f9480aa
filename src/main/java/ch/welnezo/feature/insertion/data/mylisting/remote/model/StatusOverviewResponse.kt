/*
 * Gson parses one status overview entry into this class: a label, a vehicle count and its filter
 * list.
 */
package ch.welnezo.feature.insertion.data.mylisting.remote.model

import ch.welnezo.feature.insertion.domain.mylisting.model.StatusOverview
import com.google.gson.annotations.SerializedName

/**
 * The filters stay response objects but are exposed through the domain StatusOverview type.
 */
data class StatusOverviewResponse(
    @SerializedName("filters") override val filters: List<FilterResponse>,
    @SerializedName("label") override val label: String,
    @SerializedName("numberOfVehicles") override val numberOfVehicles: Int
) : StatusOverview
