/*
 * Shows one horizontal carousel of similar vehicles with a title and an optional link, and feeds a
 * copied list into a nested adapter. The nested RecyclerView gets a lazily built adapter and a
 * horizontal layout manager, a scroll listener that reports vehicles as they come into view, a
 * pager snap helper and one divider decoration. The scroll listener and the final adapter
 * assignment read the same itemList copy, so each reported position indexes the same list the
 * adapter shows.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilar
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSimilarBinding
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailSimilarRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSimilarVehicleListener

import timber.log.Timber

internal class VehicleDetailSimilarViewHolder(
    private val itemBinding: VehicleItemSimilarBinding,
    private val onSimilarVehicleListener: OnSimilarVehicleListener? = null,
    private val onActionClickListener: OnActionClickListener? = null
) : RecyclerView.ViewHolder(itemBinding.root) {

    private val recyclerAdapter: VehicleDetailSimilarRecyclerAdapter by lazy {
        VehicleDetailSimilarRecyclerAdapter(onSimilarVehicleListener)
    }

    private val manager: LinearLayoutManager by lazy {
        LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    }

    fun bind(vehicleSimilar: VehicleSimilar) {
        // The copy gives the adapter and the scroll listener one shared list, and the listener
        // indexes it by layout position. Later changes to vehicleSimilar.listVehicles do not reach
        // it.
        val itemList = ArrayList(vehicleSimilar.listVehicles)
        itemBinding.title.text = vehicleSimilar.title
        if (vehicleSimilar.isLinkDisplayed) {
            itemBinding.link.visibility = View.VISIBLE
            itemBinding.link.text = vehicleSimilar.linkText
            itemBinding.link.setOnClickListener {
                // The link passes a fixed action code to the shared action listener. When the link
                // is hidden, no new click listener is set.
                onActionClickListener?.onActionClicked(8)
            }
        } else {
            itemBinding.link.visibility = View.GONE
        }

        // To add a decoration between each item
        val itemDecoration = DividerItemDecoration(itemView.context, RecyclerView.HORIZONTAL)
        // If the drawable cannot be resolved, the decoration keeps the default divider drawable of
        // DividerItemDecoration.
        ContextCompat.getDrawable(itemView.context, R.drawable.divider_horizontal)?.let { itemDecoration.setDrawable(it) }

        itemBinding.run {
            recycler.apply {
                adapter = recyclerAdapter
                layoutManager = manager

                // Both values are captured per bind and shared only with the listener created
                // below. lastMaxPositionVisible holds the furthest last-visible position already
                // reported, and hasScrolled marks whether the first callback has run.
                var lastMaxPositionVisible = 0
                var hasScrolled = false
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        val firstPos = manager.findFirstVisibleItemPosition()
                        val lastPos = manager.findLastVisibleItemPosition()

                        // A scroll back toward the start makes lastPos smaller than the reported
                        // maximum, so nothing is reported. For example, after position 5 was
                        // reached, a callback showing 2..4 returns here.
                        if (lastMaxPositionVisible > lastPos) return

                        // first scroll: report every visible item
                        if (!hasScrolled) {
                            hasScrolled = true
                            // Suppose cards 0..2 are visible on the first callback. Then lastPos
                            // is 2, the maximum becomes 2, and positions 0, 1 and 2 are each
                            // reported once.
                            if (lastMaxPositionVisible != lastPos) {
                                lastMaxPositionVisible = lastPos
                                for (i in firstPos..lastPos) {
                                    Timber.d("VehicleDetailLog position to track $i")
                                    val item = itemList[i]
                                    onSimilarVehicleListener?.run {
                                        onSimilarVehicleDisplayed(item.id, item.promotionType, i)
                                    }
                                }
                            }
                            // The first callback ends here, so its last item is not reported again
                            // by the branch below.
                            return
                        }

                        // later scrolls: report only the newly reached last item
                        if (lastMaxPositionVisible != lastPos) {
                            lastMaxPositionVisible = lastPos
                            val item = itemList[lastPos]
                            Timber.d("VehicleDetailLog position to track $lastPos")
                            onSimilarVehicleListener?.run {
                                onSimilarVehicleDisplayed(item.id, item.promotionType, lastPos)
                            }
                        }
                    }
                })
                // A null snap view tells the snap helper there is no target. At the right edge the
                // list therefore stays where it stopped instead of snapping a page back.
                val pagerSnapHelper = object : PagerSnapHelper() {
                    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
                        // at the end of the list keep the position instead of snapping back
                        if (!recycler.canScrollHorizontally(1)) return null
                        return super.findSnapView(layoutManager)
                    }
                }
                pagerSnapHelper.apply {
                    // This clears the recycler's own onFlingListener, not the helper's.
                    // attachToRecyclerView throws if another fling listener is already set, and
                    // each bind attaches a new helper.
                    onFlingListener = null
                    attachToRecyclerView(recycler)
                }

                // Add the decoration. if 1 exist, remove and add
                if (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(itemDecoration)

                // viewPool is set in the constructor, so it exists before bind runs even though it
                // is declared below. Each holder gets its own pool.
                setRecycledViewPool(viewPool)
            }
        }
        // The items are handed over last, once the adapter, layout manager, snap helper and
        // decoration are in place.
        recyclerAdapter.items = itemList
    }

    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
}
