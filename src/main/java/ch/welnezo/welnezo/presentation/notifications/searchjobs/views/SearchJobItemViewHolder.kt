/*
 * Shows one saved search job: its title, a search button, a nested list of visible criteria and an
 * optional note about further criteria. Both click callbacks are wired once in init and read
 * uiModel, which only bind sets. Clicks before the first bind therefore do nothing, and later
 * clicks report the item bound last.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.views

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.commons.CriterionRecyclerViewAdapter
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem

class SearchJobItemViewHolder(
    parent: ViewGroup,
    onDelete: (SearchJobItem) -> Unit,
    onSearch: (SearchJobItem) -> Unit) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.searchjobs_item, parent, false)) {

    private val mTitle: TextView = itemView.findViewById(R.id.txtTitle)
    private val mMoreCriteriaText: TextView = itemView.findViewById(R.id.txtMoreCriteria)
    private val mSearchButton: Button = itemView.findViewById(R.id.searchButton)
    private val mDeleteButton: ImageView = itemView.findViewById(R.id.deleteButton)

    private val recyclerView: RecyclerView = itemView.findViewById(R.id.rvCriterion)

    /**
     * Last bound item, readable from outside but written only by bind.
     */
    var uiModel: SearchJobItem? = null
        private set

    init {
        // The ?. skips the callback while no item is bound.
        mDeleteButton.setOnClickListener { uiModel?.run(onDelete) }
        mSearchButton.setOnClickListener { uiModel?.run(onSearch) }
    }

    /**
     * Method to bind data with the view.
     *
     * @param uiModel search job to show
     */
    fun bind(uiModel: SearchJobItem) {

        this.uiModel = uiModel
        mTitle.text = uiModel.title
        mSearchButton.text = uiModel.searchButtonTitle

        val criteria = uiModel.visibleParameters
        val layoutInflater = LayoutInflater.from(itemView.context)
        // A new adapter and layout manager are made on every bind, replacing whatever the recycled
        // holder showed before.
        val adapter = CriterionRecyclerViewAdapter(layoutInflater, criteria)
        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        recyclerView.adapter = adapter

        // TextUtils.isEmpty treats null and an empty string alike, so either hides the note.
        // Visibility is set in both branches because a recycled holder may still carry the state
        // of an earlier item.
        if (TextUtils.isEmpty(uiModel.moreParameterMessage)) {
            mMoreCriteriaText.visibility = View.GONE
        } else {
            mMoreCriteriaText.visibility = View.VISIBLE
            mMoreCriteriaText.text = uiModel.moreParameterMessage
        }
    }
}
