/*
 * Groups the texts and selection properties of one screen into a single immutable value. The
 * vehicle-type and first-registration-year selections must always be supplied.
 */
package ch.welnezo.feature.insertion.presentation.identification.uimodels

/**
 * Make and model selections may be null; every other property is required.
 */
data class VeIdStaticUiModel(
    val toolbarTitle: String,
    val headerTitle: String,
    val isVehicleSupported: Boolean,
    val vehicleType: VeIdAttrUiModel.VehicleTypeSelectProperty,
    val firstRegYear: VeIdAttrUiModel.FirstRegYearSelectProperty,
    val makeType: VeIdAttrUiModel.MakeSelectProperty?,
    val modelType: VeIdAttrUiModel.ModelSelectProperty?,
    val createNewAdTitle: String,
    val createNewAdButton: String,
    val nextButton: String,
    val createNewAdManualTitle: String,
    val createNewAdManualButton: String,
)
