/*
 * Mutable booster record; the two nullable product identifiers have no defaults, so every
 * constructor call must pass them.
 */
package ch.welnezo.welnezo.shared.vehicle.models

data class Booster(
    var status: Int = 0,
    var price: Double = 0.toDouble(),
    var duration: Int = 0,
    var remainingDay: Int = 0,
    var productCode: String?,
    var mobileProductId: String?
)
