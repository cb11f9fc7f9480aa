package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** The safe-payment (Cash Sentinel) offer: its text and button. */
data class DetailCashSentinelUiModel(
    @JvmField val title: String?,
    @JvmField val buttonTitle: String?
) : VehicleDetailUiModel.Item
