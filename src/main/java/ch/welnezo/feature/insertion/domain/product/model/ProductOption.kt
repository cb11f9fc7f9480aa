/*
 * One selectable option: a numeric product id, a checked flag, a label and price text.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface ProductOption {
    val productId: Int
    val isChecked: Boolean
    val label: String
    val priceText: String
}
