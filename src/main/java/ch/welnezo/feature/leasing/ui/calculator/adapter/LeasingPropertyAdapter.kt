/*
 * Maps each LeasingProperty to one of three view holders and binds it, passing the
 * option-selection, integer-input and info callbacks into each holder. getItemViewType classifies
 * the property, and createViewHolder builds the matching holder. bindViewHolder must later receive
 * a holder and an item of matching kinds. The container and the list handling belong to the
 * caller; beyond the three callbacks, this class keeps no state.
 */
package ch.welnezo.feature.leasing.ui.calculator.adapter

import android.view.ViewGroup
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyInfo
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption
import ch.welnezo.feature.leasing.ui.calculator.viewholders.LeasingPropertyItemInputViewHolder
import ch.welnezo.feature.leasing.ui.calculator.viewholders.LeasingPropertyItemSelectViewHolder
import ch.welnezo.feature.leasing.ui.calculator.viewholders.LeasingPropertyItemViewHolder
import ch.welnezo.feature.leasing.ui.calculator.viewholders.LeasingPropertyViewHolder

class LeasingPropertyAdapter(
    private val onOptionItemSelected: (option: LeasingPropertyOption) -> Unit,
    private val onTextInputCallback: (property: LeasingProperty, value: Int) -> Unit,
    private val onShowLeasingPropertyInfo: (leasingPropertyInfo: LeasingPropertyInfo) -> Unit
) {

    companion object {
        /**
         * These type codes are produced only by getItemViewType and consumed by createViewHolder,
         * so the two must stay in step.
         */
        private const val TYPE_VALUE = 0
        private const val TYPE_TEXT_INPUT = 1
        private const val TYPE_SINGLE_SELECT = 2
    }

    fun createViewHolder(container: ViewGroup, item: LeasingProperty): LeasingPropertyViewHolder<*> = when (getItemViewType(item)) {
        TYPE_VALUE -> LeasingPropertyItemViewHolder(container, onShowLeasingPropertyInfo)
        TYPE_TEXT_INPUT -> LeasingPropertyItemInputViewHolder(container, onTextInputCallback, onShowLeasingPropertyInfo)
        TYPE_SINGLE_SELECT -> LeasingPropertyItemSelectViewHolder(container, onOptionItemSelected, onShowLeasingPropertyInfo)
        else -> throw IllegalArgumentException("unknown viewType:" + getItemViewType(item))
    }

    /**
     * If the pairing does not match, such as a select holder given a FixedValueProperty, the safe
     * cast yields null and the holder is left unbound without throwing.
     */
    fun bindViewHolder(viewHolder: LeasingPropertyViewHolder<*>, item: LeasingProperty) {
        if (viewHolder is LeasingPropertyItemViewHolder) {
            (item as? LeasingProperty.FixedValueProperty)?.let {viewHolder.bind(it) }
        } else if (viewHolder is LeasingPropertyItemSelectViewHolder) {
            (item as? LeasingProperty.SingleSelectProperty)?.let { viewHolder.bind(it) }
        } else if (viewHolder is LeasingPropertyItemInputViewHolder) {
            (item as? LeasingProperty.IntegerInputProperty)?.let { viewHolder.bind(it) }
        }
    }

    /**
     * This when has no else branch, so it must cover every LeasingProperty subtype. A new subtype
     * needs a branch here, a type code and a holder in createViewHolder.
     */
    fun getItemViewType(item: LeasingProperty): Int = when (item) {
        is LeasingProperty.FixedValueProperty -> TYPE_VALUE
        is LeasingProperty.IntegerInputProperty -> TYPE_TEXT_INPUT
        is LeasingProperty.SingleSelectProperty -> TYPE_SINGLE_SELECT
    }
}
