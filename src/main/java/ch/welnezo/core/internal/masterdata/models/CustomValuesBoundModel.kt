/*
 * Pair of optional bounds implementing CustomValuesBound; both limits are kept as strings, not
 * numbers.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.CustomValuesBound
import com.google.gson.annotations.SerializedName

/**
 * Either bound is null when its key is absent, so a missing limit reads as null.
 */
data class CustomValuesBoundModel(
    @SerializedName("maxValue")
    override val maxValue: String? = null,
    @SerializedName("minValue")
    override val minValue: String? = null
) : CustomValuesBound
