package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** The title above the documents. */
data class DetailDocumentHeaderUiModel(@JvmField val title: String?) : VehicleDetailUiModel.Item
