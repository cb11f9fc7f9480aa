/*
 * Read-only pair of a day count and a Double price.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface StartingProduct {
    val days: Int
    val price: Double
}
