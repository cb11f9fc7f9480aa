/*
 * Sealed set of form rows for price estimation: make, model and year pickers, numeric and text
 * inputs that carry a nullable error, and read-only text. A `when` over PriceEstAttrUiModel can be
 * exhaustive. MakeSelectUiModel sits inside the class but does not extend it, so such a `when`
 * never meets it.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

sealed class PriceEstAttrUiModel {

    data class MakeSelectProperty(
        val title: String,
        val lastSelected: PriceEstVehicleMakeUiModel?,
        val options: List<PriceEstVehicleMakeUiModel>
    ) : PriceEstAttrUiModel()

    data class ModelSelectProperty(
        val title: String,
        val lastSelected: PriceEstVehicleModelUiModel?,
        val options: List<PriceEstVehicleModelUiModel>
    ) : PriceEstAttrUiModel()

    /**
     * index defaults to -1 unless the caller passes one; nothing here ties items, options or
     * lastSelected together.
     */
    data class FirstRegYearSelectProperty(
        val title: String,
        val index: Int = -1,
        val items: List<String>,
        val lastSelected: Int?,
        val options: List<Int>
    ) : PriceEstAttrUiModel()

    data class TextInputNumberProperty(
        val title: String,
        val value: Int,
        val error: String?
    ) : PriceEstAttrUiModel()

    data class TextInputStringProperty(
        val title: String,
        val value: String,
        val error: String?
    ) : PriceEstAttrUiModel()

    data class TextProperty(
        val title: String,
        val value: String
    ) : PriceEstAttrUiModel()

    /**
     * Unlike its siblings, this has no supertype, so it cannot be stored as a PriceEstAttrUiModel.
     */
    data class MakeSelectUiModel(
        val title: String,
        val lastSelected: PriceEstVehicleMakeUiModel?
    )

    data class ModelSelectUiModel(
        val title:String,
        val lastSelected: PriceEstVehicleModelUiModel?
    ) : PriceEstAttrUiModel()
}
