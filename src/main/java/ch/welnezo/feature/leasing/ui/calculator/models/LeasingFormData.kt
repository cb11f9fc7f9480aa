/*
 * Groups a deposit amount with the contract-length and mileage options.
 */
package ch.welnezo.feature.leasing.ui.calculator.models

data class LeasingFormData(
    val deposit: Double,
    val contractLength: LeasingPropertyOption,
    val mileage: LeasingPropertyOption
)
