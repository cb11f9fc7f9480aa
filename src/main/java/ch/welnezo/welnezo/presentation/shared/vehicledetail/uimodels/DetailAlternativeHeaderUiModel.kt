package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** The title above the similar vehicles. */
data class DetailAlternativeHeaderUiModel(@JvmField val title: String?) : VehicleDetailUiModel.Item
