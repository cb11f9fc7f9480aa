/*
 * Gson-mapped data class for one parameter option: its value, optional filters, group and id, a
 * deletion flag defaulting to false, and required labels, serving as the concrete Option
 * implementation.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.Option
import com.google.gson.annotations.SerializedName

data class OptionModel(
    @SerializedName("parameterName")
    override val parameterName: String,
    @SerializedName("value")
    override val value: String,
    @SerializedName("filters")
    override val filters: List<FilterModel>? = null,
    @SerializedName("groupId")
    override val groupId: String? = null,
    @SerializedName("id")
    override val id: String? = null,
    @SerializedName("isDeleted")
    override val isDeleted: Boolean = false,
    @SerializedName("labels")
    override val labels: LabelModel
) : Option
