/*
 * Contract for view holders bound to one leasing property subtype, which can be read back through
 * item.
 */
package ch.welnezo.feature.leasing.ui.calculator.viewholders

import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty

interface LeasingPropertyViewHolder<T : LeasingProperty> {
    val item: T?
    fun bind(item: T)
}
