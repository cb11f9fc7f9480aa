/*
 * Lays out a VehicleProperties item list in a three-column grid inside the row. It uses one
 * adapter per holder and a spacing decoration whose size comes from a dimension resource.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.VehicleProperties
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemPropertiesListBinding
import ch.welnezo.vehicledetailfeature.ui.GridSpacesItemDecoration
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailPropertyListRecyclerAdapter

class VehicleDetailPropertyListViewHolder(
    private val itemBinding: VehicleItemPropertiesListBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Used by both the grid layout manager and the spacing decoration, so both work with the same
     * number of columns.
     */
    private val spanCount = 3
    private val recyclerAdapter = VehicleDetailPropertyListRecyclerAdapter()

    fun bind(vehicleProperties: VehicleProperties) {

        itemBinding.recycler.apply {
            adapter = recyclerAdapter
            layoutManager = GridLayoutManager(itemView.context, spanCount)
            // The previous decoration is dropped first, so a recycled holder keeps one spacing
            // decoration instead of adding up the gaps.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(
                GridSpacesItemDecoration(
                    spanCount,
                    itemView.context.resources.getDimensionPixelSize(R.dimen.vehicle_detail_property_space),
                    true
                )
            )
        }

        // Only the items change between binds; the adapter instance stays the same.
        recyclerAdapter.items = vehicleProperties.items
    }
}
