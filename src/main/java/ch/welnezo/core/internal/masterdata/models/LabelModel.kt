/*
 * Label implementation with one required string for each of the keys de, fr and it.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.Label
import com.google.gson.annotations.SerializedName

/**
 * All three properties are non-null in Kotlin, so each key is expected in the JSON.
 */
data class LabelModel(
    @SerializedName("de")
    override val de: String,
    @SerializedName("fr")
    override val fr: String,
    @SerializedName("it")
    override val it: String
) : Label
