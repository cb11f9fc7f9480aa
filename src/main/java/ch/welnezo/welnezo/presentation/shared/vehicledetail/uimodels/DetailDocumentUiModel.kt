package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** A document of the vehicle: its name, its size text and its address. */
data class DetailDocumentUiModel(
    @JvmField val text: String?,
    @JvmField val size: String?,
    @JvmField val url: String?
) : VehicleDetailUiModel.Item
