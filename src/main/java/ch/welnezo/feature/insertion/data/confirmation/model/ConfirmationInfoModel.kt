/*
 * Gson parses confirmation details from JSON into this read-only ConfirmationInfo implementation.
 */
package ch.welnezo.feature.insertion.data.confirmation.model

import ch.welnezo.feature.insertion.domain.confirmation.model.ConfirmationInfo
import com.google.gson.annotations.SerializedName

/**
 * All three fields are val, so they keep their parsed values.
 */
data class ConfirmationInfoModel(

    @SerializedName("surveyLink")
    override val surveyLink: String,

    @SerializedName("packageName")
    override val packageName: String,

    @SerializedName("durationText")
    override val durationText: String,
) : ConfirmationInfo
