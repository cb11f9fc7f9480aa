package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** The last row: the vehicle number and the report-fraud link. */
data class DetailFooterUiModel(
    @JvmField val vehicleIdText: String?,
    @JvmField val fraudTitle: String?
) : VehicleDetailUiModel.Item
