package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** A free text under a property section. */
data class DetailDescriptionUiModel(@JvmField val description: String?) : VehicleDetailUiModel.Item
