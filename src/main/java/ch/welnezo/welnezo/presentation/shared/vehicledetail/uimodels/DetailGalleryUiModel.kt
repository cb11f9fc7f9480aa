package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** The images of the vehicle and the text shown without any. */
data class DetailGalleryUiModel(
    @JvmField val imageUrls: List<String>,
    @JvmField val noImageText: String?
) : VehicleDetailUiModel.Item
