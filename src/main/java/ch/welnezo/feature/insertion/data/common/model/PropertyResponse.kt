/*
 * Gson parses one property from JSON into this class, which is exposed as the domain Property
 * type.
 */
package ch.welnezo.feature.insertion.data.common.model

import ch.welnezo.feature.insertion.domain.common.model.vehicle.Property
import com.google.gson.annotations.SerializedName

/**
 * Unlike ExtraResponse, id is fixed here and text can change.
 */
data class PropertyResponse(

    @SerializedName("id")
    override val id: Int,

    @SerializedName("text")
    override var text: String,

    @SerializedName("value")
    override var value: Long,

    @SerializedName("checked")
    override var checked: Boolean,

    @SerializedName("groupId")
    override var groupId: Int,
) : Property
