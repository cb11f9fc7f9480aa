/*
 * Envelope that Gson reads from the stored settings JSON; the local loader uses only result, and
 * the other fields may be null.
 */
package ch.welnezo.core.internal.settings.datasource.models

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

internal data class SettingsResponse(
    @SerializedName("result") val result: Settings,
    @SerializedName("metaData") val metaData: MetaData?,
    @SerializedName("href") val href: String?,
    @SerializedName("normalizedQuery") val normalizedQuery: String?
)
