/*
 * Binds one expandable equipment section: an expand header with icon, label and open state, and a
 * nested vertical list of entries under it. Opening or closing the header is reported to the local
 * expand listener with the section's id and tracking data. The nested list uses a lazily built
 * adapter that shares the link, parameter and long-press listeners. The adapter's own expand
 * listener is left null.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentExpand
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemExpandEquipmentBinding
import ch.welnezo.vehicledetailfeature.ui.SimpleItemDecoration
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailExpandRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.listeners.OnExpandListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnTextLongPressListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleLinkClickListener

internal class VehicleEquipmentExpandableViewHolder(
    private val itemBinding: VehicleItemExpandEquipmentBinding,
    private val onVehicleLinkClickListener: OnVehicleLinkClickListener? = null,
    private val onParameterClickListener: OnParameterClickListener? = null,
    private val onTextLongPressListener: OnTextLongPressListener? = null,
    private val onLocalExpandListener: OnExpandListener? = null
) : RecyclerView.ViewHolder(itemBinding.root) {

    private val recyclerAdapter: VehicleDetailExpandRecyclerAdapter by lazy {
        VehicleDetailExpandRecyclerAdapter(
            onVehicleLinkClickListener,
            onParameterClickListener,
            onTextLongPressListener,
            null
        )
    }

    fun bind(position: Int, expand: VehicleEquipmentExpand) {
        itemBinding.expand.apply {
            icon = expand.icon
            label = expand.label
            isOpen = expand.isOpen

            // A new anonymous listener is created on each bind and captures the current expand.
            // Callbacks therefore carry the id and tracking of the section last bound to this
            // holder.
            onExpandListener = object : ch.scout24.components.listeners.OnExpandListener {
                override fun onExpandOpen() {
                    onLocalExpandListener?.onExpandOpen(expand.id, expand.tracking)
                }

                override fun onExpandClose() {
                    onLocalExpandListener?.onExpandClose(expand.id, expand.tracking)
                }
            }
        }
        itemBinding.recycler.run {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(context)

            // Removing the first decoration before adding one keeps a single spacing decoration
            // when the holder is rebound.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(SimpleItemDecoration(context, 12))

            recyclerAdapter.apply {
                // The items are copied into a new ArrayList before the adapter receives them.
                items = ArrayList(expand.items)
            }
        }
    }
}
