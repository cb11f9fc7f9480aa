package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** One property row: its label and its value. */
open class DetailPropertyUiModel(title: String?, text: String?) : VehicleDetailUiModel.Item {
    @JvmField
    val propertyLabel = title
    @JvmField
    val propertyValue = text
}
