/*
 * Gson-mapped entry of a block's items list: required text plus a style that may be null.
 */
package ch.welnezo.core.entities.translationblock

import ch.welnezo.core.vehicle.data.models.vehicle.TranslationBlockStyle
import com.google.gson.annotations.SerializedName

data class TranslationBlockListItem(
    @SerializedName("text") val text: String,
    @SerializedName("style") val style: TranslationBlockStyle?
)
