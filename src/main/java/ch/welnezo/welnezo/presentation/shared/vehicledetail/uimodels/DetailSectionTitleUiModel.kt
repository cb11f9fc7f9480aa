package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** A section title with an optional description under it. */
data class DetailSectionTitleUiModel @JvmOverloads constructor(
    val title: String?,
    val editMode: Boolean?,
    @JvmField val sectionDescription: String? = null
) : VehicleDetailUiModel.Item {
    @JvmField
    val sectionTitle = title
}
