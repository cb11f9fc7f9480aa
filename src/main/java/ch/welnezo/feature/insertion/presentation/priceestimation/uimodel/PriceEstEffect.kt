/*
 * Effect carrying a nullable error text for one PriceEstFooterPropertyType.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

sealed class PriceEstEffect {
    data class ShowTextError(
        val type: PriceEstFooterPropertyType,
        val error: String?,
    ) : PriceEstEffect()
}
