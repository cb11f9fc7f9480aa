/*
 * Holds edited price, km, teaser and comments for a listing, typed as the domain SavedMyListing.
 */
package ch.welnezo.feature.insertion.data.mylisting.remote.model

import ch.welnezo.feature.insertion.domain.mylisting.model.SavedMyListing
import com.google.gson.annotations.SerializedName

data class SavedListingRequest(
    override val id: Int,
    @SerializedName("price") override val price: Int,
    @SerializedName("km") override val km: Int,
    @SerializedName("teaser") override var teaser: String?,
    @SerializedName("comments") override var comments: String?
) : SavedMyListing
