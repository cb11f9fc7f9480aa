/*
 * The two values tell option specs from vehicle specs in VeIdSpecUiModel.type.
 */
package ch.welnezo.feature.insertion.presentation.identification.uimodels

enum class VeIdSpecUiType {
    OptionType,
    VehicleType
}
