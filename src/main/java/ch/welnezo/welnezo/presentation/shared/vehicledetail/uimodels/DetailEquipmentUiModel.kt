package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** The first equipment entries; hasExtra when the vehicle has more than are shown. */
data class DetailEquipmentUiModel(
    @JvmField val title: String?,
    @JvmField val items: List<String>,
    @JvmField val buttonTitle: String?,
    @JvmField val hasExtra: Boolean
) : VehicleDetailUiModel.Item
