/*
 * Error entry returned with a price estimate, pairing a name with a number.
 */
package ch.welnezo.feature.insertion.domain.priceestimation.model

interface PriceEstErrorCode {
    val codeName: String
    val codeNumber: Int
}
