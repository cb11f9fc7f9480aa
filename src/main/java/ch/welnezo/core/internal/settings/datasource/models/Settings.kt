/*
 * Settings payload of string key-value pairs plus their last-modified date, mapped by Gson from
 * these JSON names.
 */
package ch.welnezo.core.internal.settings.datasource.models

import com.google.gson.annotations.SerializedName
import java.util.Date

internal data class Settings(
    @SerializedName("settings") val settings: HashMap<String, String>,
    @SerializedName("dateModified") val dateModified: Date
)
