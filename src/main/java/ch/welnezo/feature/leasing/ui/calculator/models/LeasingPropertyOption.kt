/*
 * Pairs a data-layer leasing option with its property type and converts to a string as the
 * option's text.
 */
package ch.welnezo.feature.leasing.ui.calculator.models

import ch.welnezo.feature.leasing.data.models.LeasingOption

data class LeasingPropertyOption(
    val leasingPropertyType: LeasingPropertyType,
    val option: LeasingOption
) {
    override fun toString(): String = option.text
}
