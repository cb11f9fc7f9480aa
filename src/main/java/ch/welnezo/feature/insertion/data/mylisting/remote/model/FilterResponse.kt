/*
 * Gson model for a filter entry, mapping the JSON name and value fields onto the domain Filter
 * interface.
 */
package ch.welnezo.feature.insertion.data.mylisting.remote.model

import ch.welnezo.feature.insertion.domain.mylisting.model.Filter
import com.google.gson.annotations.SerializedName

data class FilterResponse(
    @SerializedName("name") override val name: String,
    @SerializedName("value") override val value: String
) : Filter
