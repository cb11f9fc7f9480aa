/*
 * Shows a fixed property as label and value text with an optional info button, inflated into the
 * given container; tapping the button passes the bound item's info to onShowLeasingPropertyInfo.
 */
package ch.welnezo.feature.leasing.ui.calculator.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyInfo
import ch.welnezo.vehicledetailfeature.R

class LeasingPropertyItemViewHolder(
    container: ViewGroup,
    onShowLeasingPropertyInfo: (LeasingPropertyInfo) -> Unit
) : LeasingPropertyViewHolder<LeasingProperty.FixedValueProperty> {

    /**
     * Null before the first bind and while bind runs, so a tap on the info button in those moments
     * does nothing.
     */
    override var item: LeasingProperty.FixedValueProperty? = null
    private val itemView = LayoutInflater
        .from(container.context)
        .inflate(R.layout.leasing_calculator_property_item_value, container, true)

    private val propertyLabel: TextView =
        itemView.findViewById(R.id.leasing_property_label)
    private val propertyValue: TextView =
        itemView.findViewById(R.id.leasing_property_value)

    private val infoButton: Button =
        itemView.findViewById(R.id.leasing_property_info_button)

    init {
        infoButton.setOnClickListener {
            item?.info?.let(onShowLeasingPropertyInfo)
        }
    }

    override fun bind(item: LeasingProperty.FixedValueProperty) {
        this.item = null
        propertyLabel.text = item.title
        propertyValue.text = item.value

        // The button is visible with its label only when the item has info; otherwise GONE keeps
        // it from taking space.
        item.info?.let {
            infoButton.visibility = View.VISIBLE
            infoButton.text = it.infoButtonLabel
        } ?: run {
            infoButton.visibility = View.GONE
        }

        this.item = item
    }
}
