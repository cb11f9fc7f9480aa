/*
 * Immutable value grouping a vehicle id with integer deposit, contract length and mileage.
 */
package ch.welnezo.feature.leasing.ui.request.models

data class LeasingCalculation(
    val vehicleId: Int,
    val deposit: Int,
    val contractLength: Int,
    val mileage: Int
)
