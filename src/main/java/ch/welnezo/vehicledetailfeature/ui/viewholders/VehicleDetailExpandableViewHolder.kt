/*
 * Binds a VehicleExpand to a collapsible header with a nested list of its items. The header's
 * icon, label, open state and new-info flag are copied from the model, and its open and close
 * callbacks are forwarded to the optional OnExpandListener with the model's id and tracking value.
 * The nested RecyclerView uses one lazily built adapter per holder, which gets the link,
 * parameter, long-press and action listeners. Rebinding a recycled holder therefore only swaps the
 * header values and the item list.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleExpand
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemExpandBinding
import ch.welnezo.vehicledetailfeature.ui.SimpleItemDecoration
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailExpandRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnExpandListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnTextLongPressListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleLinkClickListener

class VehicleDetailExpandableViewHolder(
    private val itemBinding: VehicleItemExpandBinding,
    private val onVehicleLinkClickListener: OnVehicleLinkClickListener?,
    private val onParameterClickListener: OnParameterClickListener?,
    private val onTextLongPressListener: OnTextLongPressListener?,
    private val onLocalExpandListener: OnExpandListener?,
    private val onActionClickListener: OnActionClickListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Built on first bind and kept for the life of the holder. The expand listener is not passed
     * to it; it is used only by the header callbacks below.
     */
    private val recyclerAdapter by lazy {
        VehicleDetailExpandRecyclerAdapter(
            onVehicleLinkClickListener,
            onParameterClickListener,
            onTextLongPressListener,
            onActionClickListener
        )
    }

    fun bind(position: Int, expand: VehicleExpand) {
        itemBinding.expand.apply {
            icon = expand.icon
            label = expand.label
            isOpen = expand.isOpen
            newInfo = expand.newInfo
            // A new listener is set on every bind, so the id and tracking it captures belong to
            // the current model and not to an item the holder showed before being recycled.
            onExpandListener = object : ch.scout24.components.listeners.OnExpandListener {
                override fun onExpandOpen() {
                    onLocalExpandListener?.onExpandOpen(expand.id, expand.tracking)
                }

                override fun onExpandClose() {
                    onLocalExpandListener?.onExpandClose(expand.id, expand.tracking)
                }
            }
        }

        itemBinding.recycler.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(context)
            // The old decoration is removed before a new one is added, so the nested list keeps a
            // single spacing decoration; without this, each rebind would stack another one.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(
                SimpleItemDecoration(
                    context,
                    12
                )
            )
        }

        // A new ArrayList built from the model's items is handed over, so the adapter gets a
        // separate list rather than the model's own.
        recyclerAdapter.items = ArrayList(expand.items)
    }
}
