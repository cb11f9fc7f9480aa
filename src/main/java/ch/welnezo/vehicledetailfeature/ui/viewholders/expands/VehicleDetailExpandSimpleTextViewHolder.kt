/*
 * Shows an HTML-formatted text row in an expanded vehicle detail section and reports long presses
 * on it to an optional listener.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.extensions.fromHtml
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSimpleTextBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnTextLongPressListener

class VehicleDetailExpandSimpleTextViewHolder(
    private val itemBinding: VehicleItemSimpleTextBinding,
    private val onTextLongPressListener: OnTextLongPressListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(value: String) {
        itemBinding.content.text = value.fromHtml()
        // Returning true consumes the long press even when no listener is set, and the listener
        // gets the raw value rather than the displayed text.
        itemBinding.content.setOnLongClickListener {
            onTextLongPressListener?.let { listener -> listener.onTextLongPressed(value) }
            true
        }
    }
}
