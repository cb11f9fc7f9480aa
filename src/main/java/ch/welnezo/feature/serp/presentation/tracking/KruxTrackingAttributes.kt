/*
 * An immutable set of seven integer tracking attributes: a page id and six search-filter
 * attributes.
 */
package ch.welnezo.feature.serp.presentation.tracking

data class KruxTrackingAttributes(
    val pageId: Int,
    val makeNameAttr: Int,
    val modelNameAttr: Int,
    val conditionAttr: Int,
    val fuelTypeAttr: Int,
    val priceFromAttr: Int,
    val priceToAttr: Int
)
