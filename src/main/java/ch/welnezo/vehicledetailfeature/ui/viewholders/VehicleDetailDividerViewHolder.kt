/*
 * Wraps a VehicleItemDividerBinding root as a list row; it binds no data, so its layout alone
 * decides how it looks.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemDividerBinding

class VehicleDetailDividerViewHolder(itemBinding: VehicleItemDividerBinding) : RecyclerView.ViewHolder(itemBinding.root)
