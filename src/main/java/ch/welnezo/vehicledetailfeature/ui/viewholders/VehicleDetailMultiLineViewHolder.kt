/*
 * Binds a VehicleMultiLine by putting its label in a text view and its text list in a nested
 * vertical list.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleMultiLine
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListMultilineBinding
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailMultiLineAdapter

class VehicleDetailMultiLineViewHolder(
    private val itemBinding: VehicleItemListMultilineBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(multiLine: VehicleMultiLine) {
        itemBinding.recycler.apply {
            // A new adapter and layout manager are created on every bind instead of being reused,
            // so each rebind replaces the nested list completely.
            adapter = VehicleDetailMultiLineAdapter(multiLine.textList)
            layoutManager = LinearLayoutManager(context)
        }
        itemBinding.label.text = multiLine.label
    }
}
