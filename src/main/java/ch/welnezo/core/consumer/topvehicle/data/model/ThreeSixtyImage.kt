/*
 * Gson-mapped pair of a relative path and an image count, nested inside Image.
 */
package ch.welnezo.core.consumer.topvehicle.data.model

import com.google.gson.annotations.SerializedName

data class ThreeSixtyImage(
    @SerializedName("relativePath") val relativePath: String,

    @SerializedName("numberOfImages") val numberOfImages: Int
)
