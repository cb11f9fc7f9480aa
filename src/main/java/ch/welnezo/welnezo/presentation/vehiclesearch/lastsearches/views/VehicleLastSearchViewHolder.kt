/*
 * Shows one saved vehicle search as a RecyclerView row and sends its delete, search and search-job
 * clicks back to the caller through three callbacks. The row layout is inflated and its views are
 * looked up once, when the holder is created. The click listeners are also attached once, in init,
 * and read mUiModel only when a click happens. Because of that, bind only has to swap the stored
 * model and refresh the views for a recycled holder to report clicks for its new item.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.commons.CriterionRecyclerViewAdapter
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel

class VehicleLastSearchViewHolder(
    parent: ViewGroup,
    private val onExecuteSearch: (VehicleLastSearchUiModel) -> Unit,
    private val onToggleSearchJob: (VehicleLastSearchUiModel) -> Unit,
    private val onDelete: (VehicleLastSearchUiModel) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.vehiclelastsearches_item, parent, false),
) {
    private val mDeleteButton = itemView.findViewById<ImageView>(R.id.deleteButton)
    private val mSearchButton = itemView.findViewById<Button>(R.id.searchButton)
    private val mSaveSearchJobButton = itemView.findViewById<Button>(R.id.saveSearchJobButton)
    private val mSearchJobProgressBar = itemView.findViewById<ProgressBar>(R.id.searchJobProgressBar)
    private val mTitle = itemView.findViewById<TextView>(R.id.txtTitle)
    private val mMoreCriteriaText = itemView.findViewById<TextView>(R.id.txtMoreCriteria)
    private val recyclerView = itemView.findViewById<RecyclerView>(R.id.rvCriterion)
    /**
     * Holds the model from the latest bind; while it is null, all three buttons ignore clicks.
     */
    private var mUiModel: VehicleLastSearchUiModel? = null

    init {
        mSearchButton.setOnClickListener { mUiModel?.let { onExecuteSearch(it) } }
        mSaveSearchJobButton.setOnClickListener { mUiModel?.let { onToggleSearchJob(it) } }
        mDeleteButton.setOnClickListener { mUiModel?.let { onDelete(it) } }
    }

    fun bind(uiModel: VehicleLastSearchUiModel?) {
        mUiModel = uiModel
        // Binding null clears the model but leaves the views showing whatever the previous bind
        // put there.
        uiModel ?: return
        mTitle.text = uiModel.title
        val visibleParameters = uiModel.visibleParameters
        val inflater = LayoutInflater.from(itemView.context)
        val layoutManager = LinearLayoutManager(itemView.context)
        // A new layout manager and adapter are made on every bind, so the nested list shows only
        // this model's visibleParameters and nothing from the row this holder showed before.
        val recyclerViewAdapter = CriterionRecyclerViewAdapter(inflater, visibleParameters)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = recyclerViewAdapter
        // Both branches set visibility because a recycled holder may still carry the state from
        // its last row; GONE also frees the space the text would take.
        if (uiModel.moreParameterMessage.isNullOrBlank()) {
            mMoreCriteriaText.visibility = View.GONE
        } else {
            mMoreCriteriaText.visibility = View.VISIBLE
            mMoreCriteriaText.text = uiModel.moreParameterMessage
        }
        mSearchButton.text = uiModel.executeSearchButton
        mSaveSearchJobButton.text = uiModel.searchJobButton
        mSaveSearchJobButton.isEnabled = uiModel.canEditSearchJob
        // The progress bar is visible only while isProcessingSearchJob is true.
        mSearchJobProgressBar.visibility =
            if (uiModel.isProcessingSearchJob) View.VISIBLE else View.GONE
    }
}
