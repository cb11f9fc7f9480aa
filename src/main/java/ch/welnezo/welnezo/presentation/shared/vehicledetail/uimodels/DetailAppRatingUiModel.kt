package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** The app-rating prompt: its question and the two answers. */
data class DetailAppRatingUiModel(
    @JvmField val question: String?,
    @JvmField val yesTitle: String?,
    @JvmField val noTitle: String?
) : VehicleDetailUiModel.Item
