/*
 * Gson model implementing Equipment by exposing four lists of response models, eurotaxEquipment,
 * equipments, extras and properties, each read from the JSON key of the same name.
 */
package ch.welnezo.feature.insertion.data.common.model

import ch.welnezo.feature.insertion.domain.common.model.vehicle.Equipment
import com.google.gson.annotations.SerializedName

data class EquipmentResponse(
    @SerializedName("eurotaxEquipment")
    override val eurotaxEquipment: List<EurotaxResponse>,
    @SerializedName("equipments")
    override val equipments: List<BitwiseEquipmentResponse>,
    @SerializedName("extras")
    override val extras: List<ExtraResponse>,
    @SerializedName("properties")
    override val properties: List<PropertyResponse>
) : Equipment
