/*
 * Holds financial offer data for a vehicle item; trackingUrl may be null, while label, url and
 * type are required.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels

import ch.welnezo.welnezo.shared.vehiclefavorite.models.FinancialType

data class FinancialUiModel(
    val label: String,
    val url: String,
    val trackingUrl: String?,
    val type: FinancialType,
)
