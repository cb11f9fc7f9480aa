/*
 * A RecyclerView holder for the header row of the listing list, showing a message and a filter
 * button. The click listener is attached once at construction and forwards to onFilterClick only
 * while a model is bound. bind first clears the model, then writes the text, visibility and check
 * icon, and finally stores the model.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.MylistingViewItemHeaderBinding
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel.MyListingHeaderUiModel

class MyListingHeaderViewHolder(parent: ViewGroup, onFilterClick: () -> Unit) :
    RecyclerView.ViewHolder(
        MylistingViewItemHeaderBinding
            .inflate(LayoutInflater.from(parent.context), parent, false).root
    ) {
    /**
     * The binding is bound again from itemView, which is the same root that the constructor
     * inflated.
     */
    private val viewBinding = MylistingViewItemHeaderBinding.bind(itemView)

    private var viewModel: MyListingHeaderUiModel? = null

    /**
     * The listener is registered once per holder rather than on every bind, so recycled holders
     * never stack listeners.
     */
    init {
        viewBinding.filterButton.setOnClickListener {
            // The bound model is not passed to the callback; it only blocks clicks until a bind
            // has completed.
            viewModel?.let { onFilterClick() }
        }
    }

    fun bind(myListingHeaderUiModel: MyListingHeaderUiModel) {
        viewModel = null
        viewBinding.message.text = myListingHeaderUiModel.message
        viewBinding.filterButton.run {
            text = myListingHeaderUiModel.filterText
            isVisible = myListingHeaderUiModel.canFilter
            // A null icon clears any check icon left over from the row this recycled holder showed
            // before.
            icon = if (myListingHeaderUiModel.hasFilter) {
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_check)
            } else {
                null
            }
        }
        viewModel = myListingHeaderUiModel
    }
}
