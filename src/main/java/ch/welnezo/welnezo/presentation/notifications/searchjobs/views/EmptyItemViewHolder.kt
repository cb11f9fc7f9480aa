/*
 * Inflates the empty search-job row, fills its title, message and button text from a
 * SearchJobEmptyItem, and forwards button clicks to the onSearchClicked callback. Views and the
 * click listener are set up once at construction. Bind stores the model and updates the text, so
 * the row can be rebound.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobEmptyItem
import ch.welnezo.welnezo.shared.services.Typefaces

class EmptyItemViewHolder(
    parent: ViewGroup,
    typefaces: Typefaces,
    onSearchClicked: () -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater
        .from(parent.context)
        .inflate(R.layout.searchjobs_item_empty, parent, false)
) {

    /**
     * Null until the first bind; readable from outside but set only by bind.
     */
    var uiModel: SearchJobEmptyItem? = null
        private set
    private val mTitle: TextView
    private val mMessage: TextView
    private val mSearchButton: TextView

    init {
        mTitle = itemView.findViewById(R.id.emptyTitle)
        mTitle.typeface = typefaces.medium
        mMessage = itemView.findViewById(R.id.emptyMessage)
        mSearchButton = itemView.findViewById(R.id.searchButton)

        mSearchButton.setOnClickListener {
            // Clicks that arrive before any bind are ignored.
            if (uiModel != null) onSearchClicked()
        }
    }

    fun bind(uiModel: SearchJobEmptyItem) {
        this.uiModel = uiModel
        mTitle.text = uiModel.title
        mMessage.text = uiModel.message
        mSearchButton.text = uiModel.searchButton
    }
}
