/*
 * Gson-mapped parameter description serving as the concrete Parameter: name, whether custom values
 * are accepted and their bounds, filter names, whether options are bitwise encoded, and its
 * OptionModel list.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.Parameter
import com.google.gson.annotations.SerializedName

class ParameterModel(
    @SerializedName("name")
    override val name: String,
    @SerializedName("acceptsCustomValues")
    override val acceptsCustomValues: Boolean = false,
    @SerializedName("customValuesBounds")
    override val customValuesBounds: CustomValuesBoundModel? = null,
    @SerializedName("filterNames")
    override val filterNames: List<String>? = null,
    @SerializedName("hasOptionsBitwiseEncoded")
    override val hasOptionsBitwiseEncoded: Boolean = false,
    @SerializedName("options")
    override val options: List<OptionModel>? = null
) : Parameter
