/*
 * A vehicle list item whose equals, hashCode and copy use only vehicleId, because the other fields
 * are declared in the body; toString is overridden so that it still prints them.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

data class VehicleItemUiModel(
    val vehicleId: Int,
) : FavoriteListItemUiModel() {
    var insuranceUrl: String = ""
    var index: Int = 0
    var financialUiModel: FinancialUiModel? = null

    override fun toString(): String =
        "VehicleItemUiModel(vehicleId=$vehicleId,insuranceUrl=$insuranceUrl,index=$index,financialUiModel=$financialUiModel)"
}
