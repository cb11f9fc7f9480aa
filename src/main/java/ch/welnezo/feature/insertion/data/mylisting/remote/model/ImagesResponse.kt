/*
 * Gson model implementing the domain Image interface directly. Gson skips Kotlin null checks, so
 * host or relativePaths can still be null when the JSON omits them.
 */
package ch.welnezo.feature.insertion.data.mylisting.remote.model

import ch.welnezo.welnezo.shared.vehicle.models.ThreeSixtyImage
import ch.welnezo.feature.insertion.domain.mylisting.model.Image

import com.google.gson.annotations.SerializedName

data class ImagesResponse(
    @SerializedName("host") override val host: String,
    @SerializedName("relativePaths") override val relativePaths: List<String>,
    @SerializedName("businessImageRelativePath") override var businessImageRelativePath: String?,
    @SerializedName("threeSixtyImage") override var threeSixtyImage: ThreeSixtyImage?
) : Image
