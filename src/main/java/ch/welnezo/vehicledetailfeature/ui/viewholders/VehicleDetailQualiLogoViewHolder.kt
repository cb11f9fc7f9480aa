/*
 * Shows a nested vertical list inside one detail row. bind attaches a lazily built expand adapter
 * to the inner RecyclerView and hands it a copy of the model's list. The adapter receives the four
 * optional click listeners given to the holder.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.VehicleQualiLogo
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemQualiLogoBinding
import ch.welnezo.vehicledetailfeature.ui.SimpleItemDecoration
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailExpandRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnTextLongPressListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleLinkClickListener

class VehicleDetailQualiLogoViewHolder(
    private val itemBinding: VehicleItemQualiLogoBinding,
    private val onVehicleLinkClickListener: OnVehicleLinkClickListener?,
    private val onParameterClickListener: OnParameterClickListener?,
    private val onTextLongPressListener: OnTextLongPressListener?,
    private val onActionClickListener: OnActionClickListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Built on the first bind and then kept, so every later bind of this holder reuses one adapter
     * and only replaces its items.
     */
    private val recyclerAdapter by lazy {
        VehicleDetailExpandRecyclerAdapter(
            onVehicleLinkClickListener,
            onParameterClickListener,
            onTextLongPressListener,
            onActionClickListener
        )
    }

    fun bind(qualiLogo: VehicleQualiLogo) {
        with(itemBinding.recycler) {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(context)

            // Only the decoration at index 0 is dropped before a new one is added, so rebinding
            // keeps a single decoration instead of stacking them.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }

            addItemDecoration(SimpleItemDecoration(context, 12))

            recyclerAdapter.items = ArrayList(qualiLogo.list)
        }
    }
}
