/*
 * Feeds a paged list of search results into a RecyclerView and adds a loading footer row while
 * state is Loading. Each SearchResultItem becomes a view type. getItemViewType also records where
 * the native and banner ad slots sit, so showNativeAd and showBannerAd can later refresh exactly
 * those rows. Small updates arrive as payloads through the three-argument onBindViewHolder: a
 * Boolean for favorite, marker strings, and PriceReductionStatus. Price reduction listeners are
 * started when a visited vehicle is bound and are stored by position. They are cancelled when the
 * card detaches or when destroy is called, and destroy also releases the ads.
 */
package ch.welnezo.feature.serp.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.core.consumer.exts.cancelSafely
import ch.welnezo.core.consumer.traces.service.PriceReductionService
import ch.welnezo.feature.serp.R
import ch.welnezo.feature.serp.view.uimodel.FavoriteStatus
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.feature.serp.view.uimodel.State
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.TopVehicleCardItem
import ch.welnezo.shared.uimodel.VehicleCardItem
import ch.welnezo.shared.view.AppRatingCallback
import ch.welnezo.shared.view.AppRatingViewHolder
import ch.welnezo.shared.view.SurveyRequestViewHolder
import ch.welnezo.shared.view.TopVehicleListViewHolder
import ch.welnezo.shared.view.VehicleCardViewHolder
import ch.welnezo.thirdparty.advertising.AatKitPlacement
import ch.welnezo.thirdparty.advertising.AatKitService
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd
import ch.welnezo.thirdparty.advertising.bannerad.BannerAdViewHolder
import ch.welnezo.thirdparty.advertising.nativead.DefaultNativeAdViewHolder
import ch.welnezo.thirdparty.advertising.nativead.GoogleNativeAdViewHolder
import ch.welnezo.thirdparty.advertising.nativead.NativeAd
import kotlinx.coroutines.Job
import timber.log.Timber

class PagedVehicleListAdapter(
    private val imageLoader: ImageLoader,
    private val aatKitService: AatKitService,
    private val priceReductionService: PriceReductionService,
    private val loadingLabel: String,
    private val vehicleListener: VehicleCardViewHolder.VehicleListener<SearchResultItem.VehicleResultCardItem>,
    private val appRatingCallback: AppRatingCallback,
    private val onTopVehicleClicked: (TopVehicleItem) -> Unit,
    private val onTopVehicleListVisibilityChanged: (List<TopVehicleItem>) -> Unit,
    private val surveyRequestListener: SurveyRequestViewHolder.SurveyRequestListener,
    private val isTestingInfoVisible: Boolean = false
) : PagedListAdapter<SearchResultItem, RecyclerView.ViewHolder>(VehicleCardDiffUtil()) {

    /**
     * Decides whether the survey row shows its message or hides. setUpList sets it, while clear
     * and hideFeedbackSurveyMessage turn it off.
     */
    private var feedbackSurveyEnabled: Boolean = false

    companion object {
        /**
         * View type ids produced by getItemViewType and switched on in onCreateViewHolder.
         * PLACEHOLDER_ITEM fills an ad slot whose ad has not arrived yet.
         */
        const val TOP_VEHICLE_LIST_ITEM = 1
        private const val VEHICLE_CARD_ITEM = 2
        private const val DEFAULT_NATIVE_AD_ITEM = 3
        private const val GOOGLE_NATIVE_AD_ITEM = 4
        private const val FIRST_BANNER_AD_ITEM = 5
        private const val SECOND_BANNER_AD_ITEM = 6
        const val APP_RATING_ITEM = 7
        const val FEEDBACK_SURVEY = 8
        private const val FOOTER_ITEM = 9
        const val PLACEHOLDER_ITEM = 10
        /**
         * Payload sent by updateTopVehicles when the top list is unchanged, so the carousel only
         * scrolls back instead of rebinding.
         */
        private const val SCROLL_TO_TOP: String = "SCROLL_TO_TOP"

        /**
         * Wraps the price reduction flag in its own type so refreshVehicleCardData does not
         * mistake it for the plain Boolean favorite payload.
         */
        private data class PriceReductionStatus(val hasPriceReduction: Boolean)
    }

    /**
     * Compares footer presence before and after the change and tells the RecyclerView about the
     * single footer row that appears or disappears.
     */
    var state: State = State.Done
        set(value) {
            val hadFooter = hasFooter
            field = value
            val hasFooterNow = hasFooter

            if (hadFooter && !hasFooterNow) {
                // The field is already updated, so itemCount no longer counts the footer and
                // equals its old index. For example, with 20 items the footer sat at 20, and
                // notifyItemRemoved(20) is sent.
                notifyItemRemoved(itemCount)
            } else if (!hadFooter && hasFooterNow) {
                notifyItemInserted(itemCount)
            }
        }
    /**
     * The footer exists only while loading. getItemCount and getItemViewType both depend on this.
     */
    private val hasFooter get() = state is State.Loading

    /**
     * Ad fields. Each position stays -1 until getItemViewType meets the matching slot item.
     */
    private var firstBannerAd: BannerAd? = null
    private var secondBannerAd: BannerAd? = null
    private var firstBannerAdPosition: Int = -1
    private var secondBannerAdPosition: Int = -1
    private var nativeAd: NativeAd? = null
    private var nativeAdPosition: Int = -1
    private var isNativeAdAttached = false
    /**
     * Ids of top vehicles already reported as visible. The same list object goes to
     * TopVehicleListViewHolder, and it is cleared when the top list data changes.
     */
    private val displayedTopVehicleIds = ArrayList<Int>()
    /**
     * Price reduction listener jobs, keyed by the adapter position at which the vehicle was bound.
     */
    private val priceReductionObservingJobMap = HashMap<Int, Job>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Visibility reports from this holder go through topVehicleVisibilityChanged, which
            // records the ids before calling the outer callback.
            TOP_VEHICLE_LIST_ITEM -> TopVehicleListViewHolder(
                parent,
                imageLoader,
                onTopVehicleClicked,
                displayedTopVehicleIds,
                ::topVehicleVisibilityChanged
            )
            VEHICLE_CARD_ITEM -> VehicleCardViewHolder(
                parent,
                imageLoader,
                vehicleListener,
                isTestingInfoVisible = isTestingInfoVisible
            )
            DEFAULT_NATIVE_AD_ITEM -> DefaultNativeAdViewHolder(parent, imageLoader, aatKitService::attachNativeAdToLayout)
            // Marks the native ad as attached so that showNativeAd and destroy detach it before
            // dropping it.
            GOOGLE_NATIVE_AD_ITEM -> GoogleNativeAdViewHolder(parent) { unifiedNativeAd, view ->
                aatKitService.attachNativeAdToLayout(unifiedNativeAd, view, null)
                isNativeAdAttached = true
            }
            // Both banner slots share one layout. onBindViewHolder picks which ad to bind by
            // comparing the position with the recorded banner positions.
            FIRST_BANNER_AD_ITEM, SECOND_BANNER_AD_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_ad, parent, false)
                val container = view.findViewById<ViewGroup>(R.id.adContainer)
                BannerAdViewHolder(view, container)
            }
            APP_RATING_ITEM -> AppRatingViewHolder(parent, appRatingCallback)
            FEEDBACK_SURVEY -> SurveyRequestViewHolder(
                parent,
                surveyRequestListener,
                R.layout.card_yes_no_message
            )
            FOOTER_ITEM -> SerpFooterViewHolder(parent, loadingLabel)
            PLACEHOLDER_ITEM -> PlaceholderViewHolder(parent)
            else -> throw RuntimeException("unknown viewType: $viewType")
        }
    }

    /**
     * Adds one row for the footer. Code that needs only the data count calls super.getItemCount()
     * instead.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + (if (hasFooter) 1 else 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VehicleCardViewHolder<*>) {
            // The cast holds because VEHICLE_CARD_ITEM is only returned for VehicleResultCardItem
            // positions.
            val vehicle = getItem(position) as SearchResultItem.VehicleResultCardItem
            // Only visited vehicles get the current price reduction value and a listener. Later
            // changes then arrive as PriceReductionStatus payloads.
            if (vehicle.isVisited) {
                vehicle.hasPriceReduction = priceReductionService.hasPriceReduction(vehicle.vehicleId)
                registerPriceReductionChangeListener(position, vehicle)
            }
            @Suppress("UNCHECKED_CAST")
            (holder as VehicleCardViewHolder<SearchResultItem.VehicleResultCardItem>).bindTo(vehicle)
        } else if (holder is TopVehicleListViewHolder<*>) {
            // Always reads item 0, the same position updateTopVehicles checks for the top list.
            val topListItem = getItem(0) as SearchResultItem.TopVehicleListItem
            // Hands the holder the shared id list so vehicles already reported are not reported
            // again.
            holder.updateDisplayedVehicleIds(displayedTopVehicleIds)
            @Suppress("UNCHECKED_CAST")
            (holder as TopVehicleListViewHolder<TopVehicleItem>).bindTo(topListItem.topVehicleCardList)
        } else if (holder is GoogleNativeAdViewHolder) {
            (nativeAd as? NativeAd.GoogleAd)?.let { holder.bind(it) }
        } else if (holder is DefaultNativeAdViewHolder) {
            (nativeAd as? NativeAd.DefaultAd)?.let { holder.bind(it) }
        } else if (holder is BannerAdViewHolder) {
            // A bound position that matches neither recorded banner position gets no ad, and the
            // holder is left as it is.
            val ad = when (position) {
                firstBannerAdPosition -> firstBannerAd
                secondBannerAdPosition -> secondBannerAd
                else -> null
            }
            ad?.let {
                holder.bind(it)
                holder.showAd()
            }
        } else if (holder is AppRatingViewHolder) {
            with(getItem(position) as SearchResultItem.AppRatingItem) {
                holder.setLikeAppModel(likeAppModel)
                holder.setFeedbackModel(feedbackModel)
                holder.setReviewModel(reviewModel)
            }
        } else if (holder is SurveyRequestViewHolder) {
            val surveyRequestItem = (getItem(position) as SearchResultItem.FeedbackSurveyItem)
            // When the survey is disabled, the row is still bound but hidden.
            if (feedbackSurveyEnabled) {
                holder.bind(surveyRequestItem.surveyRequestMessage)
            } else {
                holder.hide()
            }
        }
    }

    /**
     * Returns null for the footer row, for positions outside the data, and for non-vehicle items.
     * For example, with 20 items plus a footer, position 20 gives null.
     */
    fun getItemFor(position: Int): SearchResultItem.VehicleResultCardItem? {
        return if (position in 0 until super.getItemCount()) {
            getItem(position) as? SearchResultItem.VehicleResultCardItem
        } else {
            null
        }
    }

    /**
     * Empty payloads mean a full bind through super, which ends in the two-argument
     * onBindViewHolder. Payloads for other holder types are ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (holder is VehicleCardViewHolder<*>) {
            refreshVehicleCardData(holder, payloads)
        } else if (holder is SurveyRequestViewHolder) {
            refreshSurveyRequestData(holder, payloads)
        } else if (holder is TopVehicleListViewHolder<*>) {
            refreshTopVehiclesData(holder, payloads)
        }
    }

    // Also remembers where the ad slots are, so they can be refreshed once an ad arrives.
    override fun getItemViewType(position: Int): Int {
        // Guards getItem so the footer position, which lies past the paged data, reads no item.
        val item = if (super.getItemCount() > 0 && position < super.getItemCount()) {
            getItem(position)
        } else {
            null
        }

        return when {
            // The footer is checked first, so while loading the last row is always the footer,
            // whatever the data holds.
            hasFooter && position == itemCount - 1 -> FOOTER_ITEM
            item is SearchResultItem.TopVehicleListItem -> TOP_VEHICLE_LIST_ITEM
            item is SearchResultItem.VehicleResultCardItem -> VEHICLE_CARD_ITEM
            item is SearchResultItem.NativeAdItem -> {
                // Remembered so showNativeAd can refresh this row. If no ad has arrived yet, the
                // slot is a placeholder until then.
                nativeAdPosition = position
                nativeAd?.let {
                    when (it) {
                        is NativeAd.GoogleAd -> GOOGLE_NATIVE_AD_ITEM
                        is NativeAd.DefaultAd -> DEFAULT_NATIVE_AD_ITEM
                    }
                } ?: PLACEHOLDER_ITEM
            }

            // Same pattern as the native slot: the position is recorded, and the row stays a
            // placeholder until showBannerAd supplies the first banner.
            item is SearchResultItem.FirstBannerAdItem -> {
                firstBannerAdPosition = position
                if (firstBannerAd != null) FIRST_BANNER_AD_ITEM else PLACEHOLDER_ITEM
            }

            item is SearchResultItem.SecondBannerAdItem -> {
                secondBannerAdPosition = position
                if (secondBannerAd != null) SECOND_BANNER_AD_ITEM else PLACEHOLDER_ITEM
            }
            item is SearchResultItem.AppRatingItem -> APP_RATING_ITEM
            item is SearchResultItem.FeedbackSurveyItem -> FEEDBACK_SURVEY
            else -> throw RuntimeException("Invalid position: $position")
        }
    }

    /**
     * Recycling releases the banner view and lets the vehicle card clean up before the holder is
     * reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is VehicleCardViewHolder<*>) {
            holder.cleanUp()
        } else if (holder is BannerAdViewHolder) {
            holder.release()
        }
    }

    /**
     * Card listeners live only while attached. They are set here and removed in
     * onViewDetachedFromWindow.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is VehicleCardViewHolder<*>) {
            holder.setUpViewEventListeners()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is VehicleCardViewHolder<*>) {
            holder.cleanUpViewEventListeners()

            // Cancels the price reduction job stored under the holder's current position. It is
            // skipped when the holder has no position (NO_POSITION).
            holder.adapterPosition.also {
                if (it != RecyclerView.NO_POSITION) {
                    priceReductionObservingJobMap[it]?.cancelSafely()
                    priceReductionObservingJobMap.remove(it)
                }
            }
        }
    }

    /**
     * The flag is set before submitList so survey rows bound from the new list see the new value.
     */
    fun setUpList(pagedList: PagedList<SearchResultItem>?, hasFeedbackSurvey: Boolean) {
        feedbackSurveyEnabled = hasFeedbackSurvey
        this.submitList(pagedList)
    }

    /**
     * Setting state to Done removes the footer, and submitting null empties the list.
     */
    fun clear() {
        state = State.Done
        feedbackSurveyEnabled = false
        this.submitList(null)
    }

    /**
     * The Boolean payload reaches refreshVehicleCardData, which only toggles the favorite mark.
     */
    fun updateFavoriteStatus(favoriteStatus: FavoriteStatus) {
        notifyItemChanged(favoriteStatus.itemPosition, favoriteStatus.isFavorite)
    }

    /**
     * Acts only when the data is not empty and item 0 is the top list. Changed data is replaced
     * and the displayed ids reset, so visibility is reported again. Otherwise the carousel only
     * scrolls to the top.
     */
    fun updateTopVehicles(topVehicles: List<TopVehicleItem>) {
        Timber.d("topVehicles: ${topVehicles.size}, data count: ${super.getItemCount()}")
        if (super.getItemCount() > 0) {
            when (val item = getItem(0)) {
                is SearchResultItem.TopVehicleListItem -> {
                    val hasChanged = topListChanged(item.topVehicleCardList, topVehicles)
                    if (hasChanged) {
                        item.updateData(topVehicles)
                        displayedTopVehicleIds.clear()
                        notifyItemChanged(0)
                    } else {
                        notifyItemChanged(0, SCROLL_TO_TOP)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Detaches the native ad only if it was attached, destroys both banners, resets the positions,
     * and cancels every price reduction job.
     */
    fun destroy() {
        if (isNativeAdAttached) {
            nativeAd?.let { aatKitService.detachNativeAdFromLayout(it) }
        }
        isNativeAdAttached = false
        nativeAdPosition = -1
        nativeAd = null

        firstBannerAd?.destroy()
        firstBannerAdPosition = -1
        secondBannerAd?.destroy()
        secondBannerAdPosition = -1

        priceReductionObservingJobMap.values.forEach { it.cancelSafely() }
        priceReductionObservingJobMap.clear()
    }

    fun showNativeAd(newAd: NativeAd) {
        // Ignores ads for other placements and an ad equal to the current one, so the same ad is
        // not detached and bound again.
        if (newAd.placement != AatKitPlacement.SERP_NATIVE || nativeAd == newAd) return

        nativeAd?.let { currentAd ->
            if (isNativeAdAttached) {
                isNativeAdAttached = false
                aatKitService.detachNativeAdFromLayout(currentAd)
            }
        }
        nativeAd = newAd

        // RecyclerView.NO_POSITION is -1, the same as the unset value, so the row is refreshed
        // only after getItemViewType has seen the slot.
        if (nativeAdPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(nativeAdPosition)
        }
    }

    /**
     * Each placement keeps one banner: the previous one is destroyed before it is replaced.
     * Placements other than SERP_1 and SERP_2 are ignored.
     */
    fun showBannerAd(newAd: BannerAd) {
        Timber.d("showBannerAd() ${newAd.placement.name}")
        if (newAd.placement == AatKitPlacement.SERP_1) {
            firstBannerAd?.destroy()
            firstBannerAd = newAd
            if (firstBannerAdPosition >= 0) {
                notifyItemChanged(firstBannerAdPosition)
            }
        } else if (newAd.placement == AatKitPlacement.SERP_2) {
            secondBannerAd?.destroy()
            secondBannerAd = newAd
            if (secondBannerAdPosition >= 0) {
                notifyItemChanged(secondBannerAdPosition)
            }
        }
    }

    fun hideFeedbackSurveyMessage(visibilityRange: IntRange) {
        feedbackSurveyEnabled = false
        // Finds the first survey row in the given range by calling getItemViewType. This may also
        // re-record ad positions along the way. Only that row gets the hide payload.
        visibilityRange.firstOrNull { getItemViewType(it) == FEEDBACK_SURVEY }?.let {
            notifyItemChanged(it, "MESSAGE_DISABLED")
        }
    }

    fun showVisitedMarker(vehiclePosition: Int) {
        notifyItemChanged(vehiclePosition, "ENABLE_VISITED_MARKER")
    }

    /**
     * Counts the list as changed on a size mismatch or when any of the four compared fields differ
     * at the same index. Other fields are not compared. For example, 3 old items against 4 new
     * ones returns true at once.
     */
    private fun topListChanged(oldList: List<TopVehicleCardItem>, newList: List<TopVehicleCardItem>): Boolean {
        if (oldList.size != newList.size) return true

        oldList.forEachIndexed { index, oldItem ->
            val newItem = newList[index]
            if (oldItem.vehicleId != newItem.vehicleId ||
                oldItem.logo != newItem.logo ||
                oldItem.thumbnail != newItem.thumbnail ||
                oldItem.formattedPrice != newItem.formattedPrice
            ) return true
        }
        return false
    }

    /**
     * Adds ids without removing duplicates, then forwards the visible items to the outer callback.
     */
    private fun topVehicleVisibilityChanged(visibleItems: List<TopVehicleItem>) {
        displayedTopVehicleIds.addAll(visibleItems.map { it.vehicleId })
        onTopVehicleListVisibilityChanged(visibleItems)
    }

    /**
     * Applies every queued payload in order. Strings other than the visited marker have no effect.
     */
    private fun refreshVehicleCardData(viewHolder: VehicleCardViewHolder<*>, payloads: MutableList<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                is Boolean -> viewHolder.setFavorite(payload)
                is String -> if (payload == "ENABLE_VISITED_MARKER") {
                    viewHolder.enableVisitedMarker()
                }
                is PriceReductionStatus -> {
                    Timber.d("PriceReductionService>>> payload.hasPriceReduction=${payload.hasPriceReduction}")
                    viewHolder.updatePriceReductionMarkVisibility(payload.hasPriceReduction)
                }
            }
        }
    }

    private fun refreshSurveyRequestData(viewHolder: SurveyRequestViewHolder, payloads: MutableList<Any>) {
        // Only the first payload is read, and it is cast to String, the only payload type sent to
        // this row.
        if (payloads[0] as String == "MESSAGE_DISABLED") {
            viewHolder.hide()
        }
    }

    private fun refreshTopVehiclesData(viewHolder: TopVehicleListViewHolder<*>, payloads: MutableList<Any>) {
        // Only the first payload is read. SCROLL_TO_TOP is the only payload updateTopVehicles
        // sends to row 0.
        if (payloads[0] as String == SCROLL_TO_TOP) {
            viewHolder.scrollToTop()
        }
    }

    /**
     * The callback captures the position at bind time, so status changes are sent to that
     * position.
     */
    private fun registerPriceReductionChangeListener(position: Int, vehicleCardItem: VehicleCardItem) {
        val jobHandler = priceReductionService.registerPriceReductionChangedListener(vehicleCardItem.vehicleId) {
            onPriceReductionStatusChanged(position = position, newStatus = it)
        }

        priceReductionObservingJobMap[position] = jobHandler
    }

    private fun onPriceReductionStatusChanged(position: Int, newStatus: Boolean) {
        // Sent as a payload so only the price reduction mark is updated, not the whole card.
        notifyItemChanged(position, PriceReductionStatus(newStatus))
    }
}
