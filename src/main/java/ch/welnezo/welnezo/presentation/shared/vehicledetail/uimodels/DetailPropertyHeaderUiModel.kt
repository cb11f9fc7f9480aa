package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** The title of a property section. */
data class DetailPropertyHeaderUiModel(@JvmField val title: String?) : VehicleDetailUiModel.Item
