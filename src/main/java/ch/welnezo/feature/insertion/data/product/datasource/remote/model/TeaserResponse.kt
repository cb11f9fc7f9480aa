/*
 * Gson model for a teaser, mapping the JSON title, description and type fields onto the domain
 * Teaser interface.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.feature.insertion.domain.product.model.Teaser
import com.google.gson.annotations.SerializedName

data class TeaserResponse(
    @SerializedName("title") override val title: String,
    @SerializedName("description") override val description: String,
    @SerializedName("type") override val type: String
) : Teaser
