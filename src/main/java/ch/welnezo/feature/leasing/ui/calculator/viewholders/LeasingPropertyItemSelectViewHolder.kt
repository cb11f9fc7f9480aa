/*
 * Binds a single-select property to a dropdown text field with an info button, inflating its
 * layout into the given container. Picking an entry passes the option at that position in the
 * current item's options to onOptionItemSelected, and the info button passes the item's info. bind
 * clears item while it updates the views and stores it last, so the listeners ignore events during
 * the update.
 */
package ch.welnezo.feature.leasing.ui.calculator.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyInfo
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption
import ch.welnezo.vehicledetailfeature.R
import com.google.android.material.textfield.TextInputLayout

class LeasingPropertyItemSelectViewHolder(
    container: ViewGroup,
    onOptionItemSelected: (LeasingPropertyOption) -> Unit,
    onShowLeasingPropertyInfo: (LeasingPropertyInfo) -> Unit
) : LeasingPropertyViewHolder<LeasingProperty.SingleSelectProperty> {

    override var item: LeasingProperty.SingleSelectProperty? = null
        private set
    private val itemView = LayoutInflater
        .from(container.context)
        .inflate(R.layout.leasing_calculator_property_item_select, container, true)

    private val propertyTextInputLayout: TextInputLayout =
        itemView.findViewById(R.id.leasing_property_text_input_layout)
    private val propertyText: AutoCompleteTextView =
        itemView.findViewById(R.id.leasing_property_text)

    private val infoButton: Button =
        itemView.findViewById(R.id.leasing_property_info_button)

    init {
        infoButton.setOnClickListener {
            item?.info?.let(onShowLeasingPropertyInfo)
        }
        // The dropdown position is used directly as an index into options; before the first bind,
        // item is null and nothing is sent.
        propertyText.setOnItemClickListener { _, _, index, _ ->
            item?.options?.get(index)?.let(onOptionItemSelected)
        }
    }

    override fun bind(item: LeasingProperty.SingleSelectProperty) {
        val previousItem = this.item
        this.item = null
        propertyTextInputLayout.hint = item.title
        // Lists are compared by equality, so a new adapter is built on the first bind (when
        // previousItem is null) or when the option list changes.
        if (previousItem?.options != item.options) {
            propertyText.setAdapter(ArrayAdapter(itemView.context, R.layout.simple_dropdown_item_1line, item.options))
        }
        // Passing false turns off filtering, so setting the text does not narrow the dropdown to
        // matching options.
        propertyText.setText(item.value, false)

        item.info?.let {
            infoButton.visibility = View.VISIBLE
            infoButton.text = it.infoButtonLabel
        } ?: run {
            infoButton.visibility = View.GONE
        }

        this.item = item
    }
}
