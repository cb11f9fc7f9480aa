/*
 * Gson parses one extra from JSON into this class, which is exposed as the domain Extra type.
 */
package ch.welnezo.feature.insertion.data.common.model

import ch.welnezo.feature.insertion.domain.common.model.vehicle.Extra
import com.google.gson.annotations.SerializedName

/**
 * Only text is fixed; id, value, checked and groupId are var and can change after parsing.
 */
data class ExtraResponse(

    @SerializedName("text")
    override val text: String,

    @SerializedName("id")
    override var id: Int,

    @SerializedName("value")
    override var value: Long,

    @SerializedName("checked")
    override var checked: Boolean,

    @SerializedName("groupId")
    override var groupId: Int,
) : Extra
