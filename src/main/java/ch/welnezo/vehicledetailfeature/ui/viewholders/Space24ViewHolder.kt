/*
 * Wraps an ItemSpace24Binding root as a list row; it binds no data, so its layout alone decides
 * how it looks.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.databinding.ItemSpace24Binding

class Space24ViewHolder(itemBinding: ItemSpace24Binding) : RecyclerView.ViewHolder(itemBinding.root)
