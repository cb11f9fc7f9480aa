/*
 * Holds the two ready-to-show strings for a starting product: days and price.
 */
package ch.welnezo.feature.insertion.presentation.landingpage.uimodel

data class StartingProductUiModel(
    val days: String,
    val price: String
)
