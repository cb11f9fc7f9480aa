/*
 * Gson binds each field to its JSON key: a host, relative paths, a business image path and a
 * nested ThreeSixtyImage.
 */
package ch.welnezo.core.consumer.topvehicle.data.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("host") val host: String,

    @SerializedName("relativePaths") val relativePaths: List<String>,

    @SerializedName("businessImageRelativePath") val businessImageRelativePath: String,

    @SerializedName("threeSixtyImage") val threeSixtyImage: ThreeSixtyImage
)
