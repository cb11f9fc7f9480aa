package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** The seller's comment on the vehicle, under its title. */
data class DetailCommentUiModel(
    @JvmField val title: String?,
    @JvmField val comment: String
) : VehicleDetailUiModel.Item
