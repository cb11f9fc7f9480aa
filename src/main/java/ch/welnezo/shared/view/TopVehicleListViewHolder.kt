/*
 * Hosts a horizontal list of top-vehicle cards inside an outer list row and reports the cards the
 * user has fully seen. bindTo hands the items to a TopVehicleAdapter, scrolls back to the start
 * and, after the next global layout, checks which positions are completely visible. The scroll
 * listener repeats that check each time scrolling stops. displayedVehicleIds remembers the ids
 * already reported, so each vehicle id reaches onVisibilityChanged at most once until
 * updateDisplayedVehicleIds replaces that set.
 */
package ch.welnezo.shared.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.R
import ch.welnezo.shared.databinding.TopVehicleListLayoutBinding
import ch.welnezo.shared.exts.doOnGlobalLayout
import ch.welnezo.shared.exts.getCompletelyVisibleRange
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.TopVehicleCardItem

class TopVehicleListViewHolder<T : TopVehicleCardItem>(
    parent: ViewGroup,
    imageLoader: ImageLoader,
    onClicked: (T) -> Unit,
    displayedTopVehicleIds: List<Int>,
    private val onVisibilityChanged: (List<T>) -> Unit
) : RecyclerView.ViewHolder(
    TopVehicleListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    private val viewBinding = TopVehicleListLayoutBinding.bind(itemView)

    private val topVehicleAdapter = TopVehicleAdapter<T>(imageLoader, onClicked)
    /**
     * This is a mutable copy, so updateVisibilityRange can record new ids without changing the
     * caller's list.
     */
    private val displayedVehicleIds = mutableListOf<Int>().apply {
        addAll(displayedTopVehicleIds)
    }

    // The layout's root view is the horizontal list itself
    private val rvTopVehicle: RecyclerView
        get() = viewBinding.root

    init {
        rvTopVehicle.adapter = topVehicleAdapter
        val context = itemView.context
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvTopVehicle.layoutManager = layoutManager
        rvTopVehicle.addItemDecoration(
            LinearSpaceDecoration(
                context.resources,
                R.dimen.top_vehicle_space,
                R.dimen.top_vehicle_space,
                -1,
                R.dimen.top_vehicle_space,
                R.dimen.top_vehicle_space,
                -1,
                0
            )
        )
        rvTopVehicle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Checking only when scrolling is idle means cards that merely pass by during a
                // fling are not reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateVisibilityRange()
                }
            }
        })
    }

    fun bindTo(topVehicles: List<T>) {
        topVehicleAdapter.updateList(topVehicles)
        if (topVehicleAdapter.itemCount > 0) {
            rvTopVehicle.scrollToPosition(0)
        }

        // The check waits for layout because new rows are not laid out right after
        // notifyDataSetChanged; without this wait, the first cards shown would never be reported.
        rvTopVehicle.doOnGlobalLayout(::updateVisibilityRange)
    }

    fun updateDisplayedVehicleIds(displayedIds: List<Int>) {
        displayedVehicleIds.clear()
        displayedVehicleIds.addAll(displayedIds)
    }

    fun scrollToTop() {
        if (topVehicleAdapter.itemCount > 0) {
            rvTopVehicle.scrollToPosition(0)
        }
    }

    @VisibleForTesting
    fun updateVisibilityRange() {
        val visibleItems = mutableListOf<T>()
        // Example: if positions 0..2 are completely visible with ids 5, 7 and 9, and 7 is already
        // recorded, the callback gets the items for 5 and 9, and both ids are then recorded.
        rvTopVehicle.getCompletelyVisibleRange()?.forEach { position ->
            val topVehicle = topVehicleAdapter.getTopVehicle(position)
            if (!displayedVehicleIds.contains(topVehicle.vehicleId)) {
                displayedVehicleIds.add(topVehicle.vehicleId)
                visibleItems.add(topVehicle)
            }
        }
        if (visibleItems.isNotEmpty()) {
            onVisibilityChanged(visibleItems)
        }
    }
}
