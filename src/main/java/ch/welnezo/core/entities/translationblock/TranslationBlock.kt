/*
 * Gson maps each JSON key named in SerializedName onto the matching property of one content block.
 */
package ch.welnezo.core.entities.translationblock

import ch.welnezo.core.vehicle.data.models.vehicle.TranslationBlockStyle
import ch.welnezo.core.vehicle.data.models.vehicle.TranslationBlockType
import com.google.gson.annotations.SerializedName

/**
 * Only type is required; text, style, url and items are optional, so a block can carry just a
 * type.
 */
data class TranslationBlock(
    @SerializedName("type") val type: TranslationBlockType,
    @SerializedName("text") val text: String? = null,
    @SerializedName("style") val style: TranslationBlockStyle? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("items") val items: List<TranslationBlockListItem>? = null
)
