/*
 * Immutable footer state: the selected vehicle title, the mileage and email inputs, the vehicle id
 * and title, and an email visibility flag.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

data class PriceEstFooterUiModel(
    val selectedVehicleTitle: PriceEstAttrUiModel.TextProperty,
    val kilometer: PriceEstAttrUiModel.TextInputNumberProperty,
    val email: PriceEstAttrUiModel.TextInputStringProperty,
    val providerVehicleId: Int,
    val vehicleTitle: String,
    val isShowEmail: Boolean
)
