/*
 * Footer row of a vehicle list. It shows a loading label that is set once at creation and a
 * progress bar whose visibility follows the current State.
 */
package ch.welnezo.feature.traces.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.traces.view.uimodel.State
import com.welnezo.feature.traces.databinding.ItemVehicleListFooterBinding
import com.google.android.material.textview.MaterialTextView

class VehicleListFooterViewHolder(parent: ViewGroup, loadingLabel: String) : RecyclerView.ViewHolder(
    ItemVehicleListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val viewBinding = ItemVehicleListFooterBinding.bind(itemView)

    private val pbStateIndicator: ProgressBar
        get() = viewBinding.pbStateIndicator

    private val tvLoadingLabel: MaterialTextView
        get() = viewBinding.tvLoadingLabel

    init {
        tvLoadingLabel.text = loadingLabel
    }

    fun bind(state: State) {
        // Only the Loading object shows the bar. PageLoaded, Done, Error and ListTypeChanged all
        // set it to GONE, so it takes no space.
        pbStateIndicator.visibility = if (state == State.Loading) View.VISIBLE else View.GONE
    }
}
