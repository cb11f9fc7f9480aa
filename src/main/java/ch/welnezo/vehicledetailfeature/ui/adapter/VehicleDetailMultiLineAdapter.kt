/*
 * Shows a fixed list of strings in a RecyclerView, one row per string, each drawn by a multi-line
 * text view holder. The list comes in through the constructor and is never replaced here.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListMultilineTextBinding
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandMultiLineTextViewHolder

class VehicleDetailMultiLineAdapter(private var textList: List<String>) :
    RecyclerView.Adapter<VehicleDetailExpandMultiLineTextViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VehicleDetailExpandMultiLineTextViewHolder {
        // The layout is inflated without attaching it to the parent, because RecyclerView attaches
        // each row itself.
        return VehicleDetailExpandMultiLineTextViewHolder(
            VehicleItemListMultilineTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(
        holder: VehicleDetailExpandMultiLineTextViewHolder,
        position: Int
    ) {
        holder.bind(textList[position])
    }
}
