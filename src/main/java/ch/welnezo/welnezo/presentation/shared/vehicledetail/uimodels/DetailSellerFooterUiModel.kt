package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** The button to the seller's other vehicles. */
data class DetailSellerFooterUiModel(@JvmField val title: String) : VehicleDetailUiModel.Item
