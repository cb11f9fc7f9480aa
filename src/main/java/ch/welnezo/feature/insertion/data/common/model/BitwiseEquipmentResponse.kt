/*
 * Gson model of one equipment entry, mapping JSON keys id, text, value, checked and groupId onto
 * the BitwiseEquipment interface; every field but id is mutable.
 */
package ch.welnezo.feature.insertion.data.common.model

import ch.welnezo.feature.insertion.domain.common.model.vehicle.BitwiseEquipment
import com.google.gson.annotations.SerializedName

data class BitwiseEquipmentResponse(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("text")
    override var text: String,
    @SerializedName("value")
    override var value: Long,
    @SerializedName("checked")
    override var checked: Boolean,
    @SerializedName("groupId")
    override var groupId: Int
) : BitwiseEquipment
