/*
 * Builds the vehicle detail screen as one RecyclerView of mixed sections. getItemViewType picks a
 * row type from each item's class, and onCreateViewHolder maps that type to a layout binding and a
 * view holder. Assigning items diffs a copy of the new list against the old one and sends only the
 * changes found. updateCredit patches a summary row in place through a payload, so only its credit
 * part is rebound. showBannerAd keeps a single ad and rebinds the ad row at the position
 * getItemViewType last recorded.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.thirdparty.advertising.AatKitPlacement
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd
import ch.welnezo.vehicledetailfeature.data.models.AdsContainerItem
import ch.welnezo.vehicledetailfeature.data.models.SellerInformation
import ch.welnezo.vehicledetailfeature.data.models.Space24
import ch.welnezo.vehicledetailfeature.data.models.VehicleAction
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleExpand
import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedback
import ch.welnezo.vehicledetailfeature.data.models.VehicleProperties
import ch.welnezo.vehicledetailfeature.data.models.VehicleQualiLogo
import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilar
import ch.welnezo.vehicledetailfeature.data.models.VehicleSummary
import ch.welnezo.vehicledetailfeature.data.models.responses.CreditUiModel
import ch.welnezo.vehicledetailfeature.databinding.ItemBannerAdBinding
import ch.welnezo.vehicledetailfeature.databinding.ItemSpace24Binding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemActionBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemExpandBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemFeedbackBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemPropertiesListBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemQualiLogoBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSellerInformationBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSimilarBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSummaryBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnExpandListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnFeedbackListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnRatingListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSimilarVehicleListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSummaryClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnTextLongPressListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleLinkClickListener
import ch.welnezo.vehicledetailfeature.ui.viewholders.DetailBannerAdViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.Space24ViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailActionViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailExpandableViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailFeedbackViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailPropertyListViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailQualiLogoViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSellerInformationViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSimilarViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSummaryViewHolder
import timber.log.Timber

/**
 * Every listener may be null, and each one reaches only the view holders that take it. stickyView
 * is handed to each banner ad holder created.
 */
class VehicleDetailRecyclerAdapter(
    private val onVehicleLinkClickListener: OnVehicleLinkClickListener?,
    private val onParameterClickListener: OnParameterClickListener?,
    private val onTextLongPressListener: OnTextLongPressListener?,
    private val onActionClickListener: OnActionClickListener?,
    private val onSimilarVehicleListener: OnSimilarVehicleListener?,
    private val onExpandListener: OnExpandListener?,
    private val onFeedbackListener: OnFeedbackListener?,
    private val onSummaryClickListener: OnSummaryClickListener?,
    private val onRatingListener: OnRatingListener?,
    private val stickyView: View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Updated in getItemViewType when the ads container item is seen
    private var firstBannerAdPosition: Int = -1
    /**
     * The one ad shown in the ad row. It stays null until showBannerAd gets an ad for the product
     * detail page, and until then the ad row is not bound.
     */
    private var firstBannerAd: BannerAd? = null

    /**
     * The getter returns the adapter's own list. Changing it in place from outside sends no
     * notification, which is why updateCredit notifies after writing into it.
     */
    var items = ArrayList<VehicleDetailItem>()

        set(value) {
            // Both the old contents and the new value are copied, so later changes to the caller's
            // list cannot alter what the adapter holds or what the diff compares.
            val oldList = ArrayList(this.items)
            field = ArrayList(value)
            // The diff gets the new list first and the old one second. dispatchUpdatesTo then
            // issues only the insert, remove, move and change notifications it found.
            val diffResult = DiffUtil.calculateDiff(VehicleDetailSectionDiffUtil(this.items, oldList))
            diffResult.dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the value getItemViewType returned for the row, and each branch inflates
        // that section's own layout.
        return when (viewType) {
            SUMMARY -> {
                val binding = VehicleItemSummaryBinding.inflate(layoutInflater, parent, false)
                VehicleDetailSummaryViewHolder(binding, onActionClickListener, onSummaryClickListener)
            }

            PROPERTY_LIST -> {
                val binding = VehicleItemPropertiesListBinding.inflate(layoutInflater, parent, false)
                VehicleDetailPropertyListViewHolder(binding)
            }

            EXPAND -> {
                val binding = VehicleItemExpandBinding.inflate(layoutInflater, parent, false)
                VehicleDetailExpandableViewHolder(
                    binding,
                    onVehicleLinkClickListener,
                    onParameterClickListener,
                    onTextLongPressListener,
                    onExpandListener,
                    onActionClickListener
                )
            }

            SELLER_INFORMATION -> {
                val binding = VehicleItemSellerInformationBinding.inflate(layoutInflater, parent, false)
                VehicleDetailSellerInformationViewHolder(
                    binding,
                    onActionClickListener,
                    onRatingListener
                )
            }

            ACTION -> {
                val binding = VehicleItemActionBinding.inflate(layoutInflater, parent, false)
                VehicleDetailActionViewHolder(binding, onActionClickListener)
            }

            SIMILAR -> {
                val binding = VehicleItemSimilarBinding.inflate(layoutInflater, parent, false)
                VehicleDetailSimilarViewHolder(binding, onSimilarVehicleListener, onActionClickListener)
            }

            QUALI_LOGO -> {
                val binding = VehicleItemQualiLogoBinding.inflate(layoutInflater, parent, false)
                VehicleDetailQualiLogoViewHolder(
                    binding,
                    onVehicleLinkClickListener,
                    onParameterClickListener,
                    onTextLongPressListener,
                    onActionClickListener
                )
            }
            SPACE_24 -> {
                val binding = ItemSpace24Binding.inflate(layoutInflater, parent, false)
                Space24ViewHolder(binding)
            }
            FEEDBACK -> {
                val binding = VehicleItemFeedbackBinding.inflate(layoutInflater, parent, false)
                VehicleDetailFeedbackViewHolder(binding, onFeedbackListener)
            }
            PDP_ADS -> {
                val binding = ItemBannerAdBinding.inflate(layoutInflater, parent, false)
                DetailBannerAdViewHolder(binding.root, binding.adContainer, stickyView)
            }
            else -> {
                val binding = VehicleItemSummaryBinding.inflate(layoutInflater, parent, false)
                VehicleDetailSummaryViewHolder(binding, onActionClickListener, onSummaryClickListener)
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Holders are matched by class, and the item is cast to the model that getItemViewType
        // paired with the same type, so the two mappings must stay in step. Space24ViewHolder has
        // no branch and is never bound. The ad holder is bound and shown only while an ad is held;
        // otherwise it keeps whatever it showed before.
        when (holder) {
            is VehicleDetailSummaryViewHolder -> holder.bind(item as VehicleSummary)
            is VehicleDetailPropertyListViewHolder -> holder.bind(item as VehicleProperties)
            is VehicleDetailExpandableViewHolder -> holder.bind(position, item as VehicleExpand)
            is VehicleDetailActionViewHolder -> holder.bind(item as VehicleAction)
            is VehicleDetailSimilarViewHolder -> holder.bind(item as VehicleSimilar)
            is VehicleDetailSellerInformationViewHolder -> holder.bind(item as SellerInformation)
            is VehicleDetailFeedbackViewHolder -> holder.bind(item as VehicleFeedback)
            is VehicleDetailQualiLogoViewHolder -> holder.bind(item as VehicleQualiLogo)
            is DetailBannerAdViewHolder -> firstBannerAd?.let {
                holder.bind(it)
                holder.showAd()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind, which the superclass routes to the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only a summary holder reacts to payloads, and only to the first one when it is a
            // CreditUiModel. RecyclerView can merge several pending payloads into this list; the
            // rest are ignored, and other holder types get no bind at all.
            when (holder) {
                is VehicleDetailSummaryViewHolder -> (payloads[0] as? CreditUiModel)?.let {
                    holder.bindCredit(it)
                }
            }
        }
    }

    /**
     * Example: updateCredit(0, credit) with a VehicleSummary at 0 replaces that entry with a copy
     * that holds the credit. It then notifies position 0 with the credit as payload, and the
     * payload bind calls bindCredit. If the row is not a summary, the list stays the same but the
     * notification is still sent.
     */
    fun updateCredit(position: Int, creditUiModel: CreditUiModel) {
        // The adapter's copy of the summary takes the credit too, so a later full bind keeps it.
        (items.getOrNull(position) as? VehicleSummary)?.let { items[position] = it.copy(credit = creditUiModel) }
        notifyItemChanged(position, creditUiModel)
    }

    override fun getItemViewType(position: Int): Int {
        // Besides mapping item classes to type ids, this records where the ad row is. With more
        // than one AdsContainerItem, the position queried most recently wins.
        return when (val item = items[position]) {
            is VehicleSummary -> SUMMARY
            is VehicleProperties -> PROPERTY_LIST
            is VehicleExpand -> EXPAND
            is VehicleSimilar -> SIMILAR
            is VehicleQualiLogo -> QUALI_LOGO
            is VehicleAction -> ACTION
            is SellerInformation -> SELLER_INFORMATION
            is Space24 -> SPACE_24
            is VehicleFeedback -> FEEDBACK
            is AdsContainerItem -> {
                // RecyclerView asks for a row's type before it binds the row. So by the time the
                // ad row is first bound, this position is already known.
                firstBannerAdPosition = position
                PDP_ADS
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Only ads for the product detail page placement are accepted. All others are logged and
     * ignored.
     */
    fun showBannerAd(newAd: BannerAd) {
        Timber.d("showBannerAd() in vehicle detail ${newAd.placement.name}, ${newAd.placement == AatKitPlacement.PRODUCT_DETAIL_PAGE}")
        if (newAd.placement == AatKitPlacement.PRODUCT_DETAIL_PAGE) {
            // The previous ad is destroyed before it is replaced, so the adapter never holds more
            // than one.
            firstBannerAd?.destroy()
            firstBannerAd = newAd
            // While the position is still -1, the ad row has not been laid out, so nothing is
            // notified. The held ad is bound when that row is first created.
            if (firstBannerAdPosition >= 0) {
                // The notification carries no payload, so it causes a full bind that attaches and
                // shows the new ad.
                notifyItemChanged(firstBannerAdPosition)
            }
        }
    }

    /**
     * Row type ids run from 1 to 10. getItemViewType and onCreateViewHolder must use the same id
     * for each section, and since none is 0, the default type falls to the summary branch.
     */
    companion object {
        private const val SUMMARY = 1
        private const val PROPERTY_LIST = 2
        private const val EXPAND = 3
        private const val SELLER_INFORMATION = 4
        private const val SIMILAR = 5
        private const val ACTION = 6
        private const val SPACE_24 = 7
        private const val FEEDBACK = 8
        private const val QUALI_LOGO = 9
        private const val PDP_ADS = 10
    }
}
