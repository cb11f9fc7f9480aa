/*
 * Gson-decoded translation set: a modification date plus key-to-text maps under the de, fr and it
 * keys.
 */
package ch.welnezo.core.internal.translation.model

import com.google.gson.annotations.SerializedName

import java.util.Date

internal data class Translation(

    @SerializedName("dateModified")
    val dateModified: Date,

    @SerializedName("de")
    val de: MutableMap<String, String>,

    @SerializedName("fr")
    val fr: MutableMap<String, String>,

    @SerializedName("it")
    val it: MutableMap<String, String>
)
