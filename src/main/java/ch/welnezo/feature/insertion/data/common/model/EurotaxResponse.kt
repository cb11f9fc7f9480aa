/*
 * Gson model implementing Eurotax; every field is a var, so the id, text, checked, groupId and
 * isStandard values read from JSON can be changed afterwards.
 */
package ch.welnezo.feature.insertion.data.common.model

import ch.welnezo.feature.insertion.domain.common.model.vehicle.Eurotax
import com.google.gson.annotations.SerializedName

data class EurotaxResponse(
    @SerializedName("id")
    override var id: Int,
    @SerializedName("text")
    override var text: String,
    @SerializedName("checked")
    override var checked: Boolean,
    @SerializedName("groupId")
    override var groupId: Int,
    @SerializedName("isStandard")
    override var isStandard: Boolean
) : Eurotax
