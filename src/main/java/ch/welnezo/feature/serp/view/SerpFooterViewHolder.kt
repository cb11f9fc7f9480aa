/*
 * Footer row for the search results list: it inflates its own layout, sets the loading label once
 * at construction, and shows the progress indicator only while the bound state is Loading.
 */
package ch.welnezo.feature.serp.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.serp.databinding.ItemSerpFooterBinding
import ch.welnezo.feature.serp.view.uimodel.State
import com.google.android.material.textview.MaterialTextView

class SerpFooterViewHolder(parent: ViewGroup, loadingLabel: String) : RecyclerView.ViewHolder(
    ItemSerpFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val viewBinding = ItemSerpFooterBinding.bind(itemView)
    private val pbStateIndicator: ProgressBar
        get() = viewBinding.pbStateIndicator
    private val tvLoadingLabel: MaterialTextView
        get() = viewBinding.tvLoadingLabel

    init {
        tvLoadingLabel.text = loadingLabel
    }

    fun bind(state: State) {
        // Any state other than Loading hides the spinner; the label text set in init is left
        // untouched here.
        pbStateIndicator.isVisible = state == State.Loading
    }
}
