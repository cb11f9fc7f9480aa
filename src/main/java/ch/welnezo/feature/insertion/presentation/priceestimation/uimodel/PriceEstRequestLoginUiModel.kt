/*
 * Login and registration texts, nullable and mutable with null defaults, so fields can be set
 * after construction.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

data class PriceEstRequestLoginUiModel(
    var loginTitle: String? = null,
    var loginMessage: String? = null,
    var registrationTitle: String? = null,
    var registrationMessage: String? = null
)
