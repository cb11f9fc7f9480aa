/*
 * Name/value pair implementing Filter, filled by Gson from the JSON fields name and value.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.Filter
import com.google.gson.annotations.SerializedName

data class FilterModel(
    @SerializedName("name")
    override val name: String,
    @SerializedName("value")
    override val value: String
) : Filter
