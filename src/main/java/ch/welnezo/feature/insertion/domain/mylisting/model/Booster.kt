/*
 * Mutable booster details of a listing: duration, product code, price, status and remaining days.
 */
package ch.welnezo.feature.insertion.domain.mylisting.model

interface Booster {

    var duration: Int

    var productCode: String?

    var price: Double

    var status: Int

    var mobileProductId: String?

    var remainingDay: Int
}
