/*
 * Maps a server response whose JSON keys are snake_case. The free-form component data is read and
 * written through AnySerializer, and a JSON string copy of it is kept alongside.
 */
package io.refiner.shared.model

import io.refiner.shared.ext.AnySerializer
import io.refiner.shared.ext.toJsonString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields without defaults must still appear in the JSON. When backdrop_close or
 * component_data_json is missing, the default is used: true for the first, the string built from
 * componentData for the second.
 */
@Serializable
data class BaseResponse(
    @SerialName("component") val component:String?,
    @Serializable(with = AnySerializer::class) @SerialName("component_data") val componentData: Any?,
    @SerialName("message") val message: String?,
    @SerialName("on_screen_delay") val onScreenDelay: Int?,
    @SerialName("styles")val styles: String?,
    @SerialName("backdrop_close")val backdropClose: Boolean? = true,
    @SerialName("token") val token: String?,
    @SerialName("form_view_uuid") val formViewUuid: String?,
    @SerialName("component_data_json")
    var componentDataJson: String? = componentData?.toJsonString()
)
