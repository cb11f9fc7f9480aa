/*
 * Groups a button label with a title and text for one property's info.
 */
package ch.welnezo.feature.leasing.ui.calculator.models

data class LeasingPropertyInfo(
    val infoButtonLabel: String,
    val infoTitle: String,
    val infoText: String
)
