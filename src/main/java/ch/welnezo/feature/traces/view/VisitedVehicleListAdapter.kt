/*
 * Shows the visited-vehicle list from a paged list of subtitle, price-reduction toggle, vehicle
 * card and empty-state rows, and appends one footer row while state is Loading. getItemCount and
 * getItemViewType both count that footer on top of the paged items, and the state setter tells
 * RecyclerView when the footer appears or goes away. At bind time, currentListType decides which
 * cards are shown and which are collapsed. The update methods send partial payloads (a Boolean
 * favorite flag, a toggle model or a hide status), which the payload-aware bind applies without a
 * full rebind.
 */
package ch.welnezo.feature.traces.view

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.traces.view.uimodel.FavoriteStatus
import ch.welnezo.feature.traces.view.uimodel.HideVehiclePriceReductionStatus
import ch.welnezo.feature.traces.view.uimodel.State
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.feature.traces.view.uimodel.VisitedListType
import ch.welnezo.feature.traces.view.viewholder.PriceReductionToggleViewHolder
import ch.welnezo.feature.traces.view.viewholder.SubTitleViewHolder
import ch.welnezo.feature.traces.view.viewholder.VehicleListFooterViewHolder
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.view.EmptyViewHolder
import ch.welnezo.shared.view.VehicleCardViewHolder
import timber.log.Timber

@Suppress("TooManyFunctions")
class VisitedVehicleListAdapter(
    private val imageLoader: ImageLoader,
    private val loadingLabel: String,
    private val vehicleListener: VehicleCardViewHolder.VehicleListener<TracesUiModel.VisitedVehicleCardItem>,
    private val onCheckChanged: (Boolean) -> Unit = {},
    private val isTestingInfoVisible: Boolean = false,
    var currentListType: VisitedListType = VisitedListType.Unknown
) : PagedListAdapter<TracesUiModel, RecyclerView.ViewHolder>(TracesDiffUtil()) {

    // The footer row is only shown while loading
    var state: State = State.Done
        set(newState) {
            // Only a change into or out of Loading sends a notification; a change between two
            // non-loading states leaves the row count as it is.
            val previousState = state
            val loadingStateCompareValue = State.Loading
            val hadExtraRow = previousState == loadingStateCompareValue
            val includeExtraRow = newState == loadingStateCompareValue
            // The field is set before notifying, so itemCount already reflects the new state.
            field = newState
            when {
                !hadExtraRow && includeExtraRow -> notifyItemInserted(itemCount)
                hadExtraRow && !includeExtraRow -> notifyItemRemoved(itemCount)
            }
        }

    private val hasFooter: Boolean
        get() = state is State.Loading

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Timber.d("Create view holder type $viewType")
        return when (viewType) {
            FOOTER_ITEM -> VehicleListFooterViewHolder(
                parent,
                loadingLabel
            )
            PRICE_REDUCTION_TOGGLE -> PriceReductionToggleViewHolder(parent, onCheckChanged)
            SUB_TITLE -> SubTitleViewHolder(parent)
            VEHICLE_CARD_ITEM -> VehicleCardViewHolder(
                parent,
                imageLoader,
                vehicleListener,
                isTestingInfoVisible
            )
            NO_VEHICLE -> EmptyViewHolder(parent)
            else -> throw RuntimeException("Invalid view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("Bind view holder pos $position")
        when (holder) {
            is VehicleCardViewHolder<*> -> {
                val vehicleCardItem = getItem(position) as TracesUiModel.VisitedVehicleCardItem
                Timber.d("vehicleCardItem=$vehicleCardItem")
                @Suppress("UNCHECKED_CAST")
                (holder as VehicleCardViewHolder<TracesUiModel.VisitedVehicleCardItem>).bindTo(vehicleCardItem)
                // For example, with PriceReductionOnly a card without a price reduction is
                // collapsed, and with Unknown every card is collapsed.
                val isVisible = currentListType == VisitedListType.All ||
                    (
                        currentListType == VisitedListType.PriceReductionOnly &&
                            vehicleCardItem.hasPriceReduction
                        )
                holder.setVisible(isVisible)
            }
            is SubTitleViewHolder -> {
                val subTitle = getItem(position) as TracesUiModel.SubTitle
                holder.bindTo(subTitle)
            }
            is PriceReductionToggleViewHolder -> {
                val toggle = getItem(position) as TracesUiModel.PriceReductionToggle
                holder.bindTo(toggle)
            }
            is EmptyViewHolder -> {
                // The item itself is not used, but reading it still goes through the paged list,
                // which can load data near this position.
                getItem(position)
                holder.hideItem()
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Non-empty payloads update only a card's favorite or price-reduction state, or rebind the
        // toggle; subtitle and empty rows ignore them. Empty payloads fall back to the full bind
        // above.
        if (payloads.isNotEmpty()) {
            when (holder) {
                is VehicleCardViewHolder<*> -> updateVehicleCardViewHolder(holder, payloads)
                is PriceReductionToggleViewHolder ->
                    updatePriceReductionToggleViewHolder(holder, payloads)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    // Positions before the footer take their type from the paged item, and a null list or a null
    // placeholder item throws.
    override fun getItemViewType(position: Int): Int {
        return when {
            // When the footer is shown, the last position is the footer: 10 paged items give
            // positions 0 to 10, and position 10 is the footer.
            hasFooter && position == itemCount - 1 -> FOOTER_ITEM
            else -> when (currentList?.get(position)) {
                is TracesUiModel.SubTitle -> SUB_TITLE
                is TracesUiModel.PriceReductionToggle -> PRICE_REDUCTION_TOGGLE
                is TracesUiModel.VisitedVehicleCardItem -> VEHICLE_CARD_ITEM
                is TracesUiModel.NoVehicleItem -> NO_VEHICLE
                else -> throw RuntimeException("Could not detect view type")
            }
        }
    }

    override fun getItemCount(): Int = when {
        hasFooter -> super.getItemCount() + 1
        else -> super.getItemCount()
    }.apply {
        Timber.d("Item count: $this")
    }

    // Card holders release resources on recycle; their view listeners are set up on attach and
    // removed on detach. Other holder types get only the base behavior.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        Timber.d("View holder at ${holder.adapterPosition} is recycled")
        super.onViewRecycled(holder)
        (holder as? VehicleCardViewHolder<*>)?.cleanUp()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? VehicleCardViewHolder<*>)?.setUpViewEventListeners()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? VehicleCardViewHolder<*>)?.cleanUpViewEventListeners()
    }

    fun clear() {
        // Setting Done first removes the footer row, and submitting null then empties the paged
        // items.
        state = State.Done
        submitList(null)
    }

    fun updateFavoriteStatus(favoriteStatus: FavoriteStatus) {
        // The Boolean payload reaches updateVehicleCardViewHolder, which only sets the favorite
        // mark instead of rebinding the whole card.
        notifyItemChanged(favoriteStatus.itemPosition, favoriteStatus.isFavorite)
    }

    fun updatePriceReductionToggle(
        position: Int,
        toggleUiModel: TracesUiModel.PriceReductionToggle
    ) {
        Timber.d("PriceDrop>>> New toggle=$toggleUiModel, position=$position, itemCount=$itemCount")
        // Positions outside 0 until itemCount are ignored, so a stale position left over after the
        // list shrank sends no update.
        if (position in 0 until itemCount) {
            notifyItemChanged(position, toggleUiModel)
        }
    }

    fun hidePriceReductionStatus(
        position: Int,
        hideVehiclePriceReductionStatus: HideVehiclePriceReductionStatus
    ) {
        if (position in 0 until itemCount) {
            notifyItemChanged(position, hideVehiclePriceReductionStatus)
        }
    }

    private fun updateVehicleCardViewHolder(
        holder: VehicleCardViewHolder<*>,
        payloads: List<Any>
    ) {
        // Payloads are applied in order, and payload types it does not know are skipped.
        for (payload in payloads) {
            when (payload) {
                is Boolean -> holder.setFavorite(isFavorite = payload)
                is HideVehiclePriceReductionStatus ->
                    when (payload.visitedListType) {
                        // In All the card stays visible and loses only its mark; in
                        // PriceReductionOnly the card no longer qualifies, so it is collapsed as
                        // in the full bind.
                        VisitedListType.All -> holder.hidePriceReductionMark()
                        VisitedListType.PriceReductionOnly -> holder.setVisible(false)
                        else -> Timber.d("Unsupported type ${payload.visitedListType}")
                    }
                else -> continue
            }
        }
    }

    private fun updatePriceReductionToggleViewHolder(
        holder: PriceReductionToggleViewHolder,
        payloads: List<Any>
    ) {
        for (payload in payloads) {
            // Only toggle models rebind, so when several are queued the last one wins.
            if (payload is TracesUiModel.PriceReductionToggle) {
                Timber.d("PriceDrop>>> PriceReductionToggle=$payload")
                holder.bindTo(payload)
            }
        }
    }

    companion object {
        /**
         * These are the view type ids returned by getItemViewType; they must stay distinct because
         * RecyclerView pools holders by type.
         */
        private const val VEHICLE_CARD_ITEM = 3
        const val NO_VEHICLE = 4
        private const val FOOTER_ITEM = 5
        const val PRICE_REDUCTION_TOGGLE = 2
        private const val SUB_TITLE = 1
    }
}

/** Hides a card without removing it from the list: a hidden card takes no height. */
private fun RecyclerView.ViewHolder.setVisible(isVisible: Boolean) {
    // Assigning layoutParams again makes the view lay out with the new height, and a view without
    // layoutParams keeps null.
    itemView.visibility = if (isVisible) View.VISIBLE else View.GONE
    itemView.layoutParams = itemView.layoutParams?.apply { height = if (isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0 }
}
