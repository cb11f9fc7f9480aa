package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** What the system share sheet sends for the vehicle. */
data class DetailShareAndroidUiModel(
    @JvmField val subject: String?,
    @JvmField val text: String
) : VehicleDetailUiModel.Item
