package ch.welnezo.shared.uimodel

/** Insurance offer line of a vehicle card. */
data class InsuranceUiModel(val label: String, val insuranceUrl: String)
