/*
 * Lists the two values a PriceEstSpecUiModel type field can take.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

enum class PriceEstSpecUiType {
    OptionType,
    VehicleType
}
