/*
 * A RecyclerView holder for one vehicle listing row, covering price, status badge, booster, renew
 * button, statistics and photo. The five click listeners are attached once at construction and
 * pass the currently bound model to their callbacks. bind clears that model, rewrites every view
 * from the new MyListingItemUiModel through the booster, renew and colour helpers, starts the
 * image load, and stores the model last. Because holders are recycled, each branch sets visibility
 * explicitly in both directions so that nothing carries over from the previous item.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.core.entities.vehicle.VehicleStatus
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.MylistingViewItemVehicleBinding
import ch.welnezo.feature.insertion.domain.mylisting.BoosterStatus
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BoosterDetailUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel.MyListingItemUiModel
import ch.welnezo.shared.exts.getColorFromTheme
import ch.welnezo.shared.services.ImageLoader

class MyListingItemViewHolder(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    onItemClick: (MyListingItemUiModel) -> Unit,
    onEditClick: (MyListingItemUiModel) -> Unit,
    onRenewClick: (MyListingItemUiModel) -> Unit,
    onBoosterClick: (MyListingItemUiModel) -> Unit
) : RecyclerView.ViewHolder(
    MylistingViewItemVehicleBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
        .root
) {

    private val viewBinding = MylistingViewItemVehicleBinding.bind(itemView)
    /**
     * The model is null while bind runs, and the listeners skip their callbacks while it is null.
     */
    private var uiModel: MyListingItemUiModel? = null

    /**
     * Both info areas open the same item callback, so tapping the top or the bottom half behaves
     * the same.
     */
    init {
        viewBinding.vVehicleInfoTop.setOnClickListener {
            uiModel?.let { onItemClick(it) }
        }
        viewBinding.vVehicleInfoBottom.setOnClickListener {
            uiModel?.let { onItemClick(it) }
        }
        viewBinding.editListing.setOnClickListener {
            uiModel?.let { onEditClick(it) }
        }
        viewBinding.btnActiveBooster.setOnClickListener {
            uiModel?.let { onBoosterClick(it) }
        }
        viewBinding.renewListingButton.setOnClickListener {
            uiModel?.let { onRenewClick(it) }
        }
    }

    fun bind(item: MyListingItemUiModel) {
        uiModel = null
        viewBinding.newLabel.isVisible = item.isNewFlagExpires
        viewBinding.typeName.text = item.typeNameFull
        viewBinding.price.text = item.formattedPrice
        // INVISIBLE rather than GONE keeps the original price's space, so the row layout does not
        // shift between items that have a crossed-out price and items that do not.
        if (item.formattedPriceOriginal.isNullOrEmpty()) {
            viewBinding.originPrice.visibility = View.INVISIBLE
        } else {
            viewBinding.originPrice.visibility = View.VISIBLE
            viewBinding.originPrice.text = item.formattedPriceOriginal
        }

        viewBinding.summaryInfo.text = item.summaryInfo

        viewBinding.topListingIcon.isVisible = item.isTopListing

        viewBinding.status.text = item.statusText

        // mutate() keeps the tint from spreading through the drawable state shared with other
        // views inflated from the same background. The safe calls skip tinting when the badge has
        // no background.
        viewBinding.status.background?.mutate()?.setColorFilter(
            getColor(item.status),
            PorterDuff.Mode.SRC_IN
        )

        // With a null booster model, updateBoosterStatus returns without touching the booster
        // views, so they keep whatever state they already have.
        updateBoosterStatus(item.boosterDetailUiModel)
        updateRenewListingStatus(item.renewListingText, item.status, item.isDealer)

        viewBinding.txtOnlineSince.text = item.onlineSince
        viewBinding.txtOnlineSinceTitle.text = item.onlineSinceTitle

        viewBinding.editListing.text = item.editAdButton

        // From here on... text for statistics
        viewBinding.txtDayLeftTitle.text = item.dayLeftTitle
        viewBinding.txtStatisticsSinceTitle.text = item.statisticsSinceTitle
        viewBinding.txtStatisticsTodayTitle.text = item.statisticsTodayTitle
        viewBinding.txtStatisticsYesterdayTitle.text = item.statisticsYesterdayTitle
        viewBinding.txtStatisticsPerDayTitle.text = item.statisticsPerDayTitle

        // The statistics group, its title row and the divider are toggled together. Inside the
        // group, the days-left and since rows hide along with their titles when their text is null
        // or empty, while today, yesterday and per-day always show.
        if (item.hasStatistics) {
            viewBinding.vgStatistics.visibility = View.VISIBLE
            viewBinding.vgStatisticsTitle.visibility = View.VISIBLE
            viewBinding.vBottomLineTwo.visibility = View.VISIBLE

            if (item.dayLefts.isNullOrEmpty()) {
                viewBinding.txtDayLefts.visibility = View.GONE
                viewBinding.txtDayLeftTitle.visibility = View.GONE
            } else {
                viewBinding.txtDayLefts.text = item.dayLefts
                viewBinding.txtDayLefts.visibility = View.VISIBLE
                viewBinding.txtDayLeftTitle.visibility = View.VISIBLE
            }

            if (item.statisticsSince.isNullOrEmpty()) {
                viewBinding.txtStatisticsSince.visibility = View.GONE
                viewBinding.txtStatisticsSinceTitle.visibility = View.GONE
            } else {
                viewBinding.txtStatisticsSince.text = item.statisticsSince
                viewBinding.txtStatisticsSince.visibility = View.VISIBLE
                viewBinding.txtStatisticsSinceTitle.visibility = View.VISIBLE
            }

            viewBinding.txtStatisticsToday.text = item.statisticsToday
            viewBinding.txtStatisticsYesterday.text = item.statisticsYesterday
            viewBinding.txtStatisticsPerDay.text = item.statisticsPerDay
        } else {
            viewBinding.vgStatistics.visibility = View.GONE
            viewBinding.vgStatisticsTitle.visibility = View.GONE
            viewBinding.vBottomLineTwo.visibility = View.GONE
        }

        // When the URL is null or empty, the spinner is hidden here, because no loader callback
        // will hide it.
        if (item.imageUrl.isNullOrEmpty()) {
            viewBinding.progressbar.visibility = View.INVISIBLE
        }

        // Both callbacks hide the spinner. The first one crops the loaded photo to fill the view,
        // and the second one shows a camera placeholder centered inside the view.
        item.imageUrl?.let {
            imageLoader.displayImage(
                viewBinding.imgPhoto,
                it,
                {
                    viewBinding.progressbar.visibility = View.INVISIBLE
                    viewBinding.imgPhoto.scaleType = ImageView.ScaleType.CENTER_CROP
                },
                {
                    viewBinding.progressbar.visibility = View.INVISIBLE
                    viewBinding.imgPhoto.setImageResource(R.drawable.ic_camera)
                    viewBinding.imgPhoto.scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
            )
        }

        // The model is stored only after every view is updated, so clicks always see the item that
        // is on screen.
        uiModel = item
    }

    /**
     * The button text is always written, but only STATUS_EXPIRED makes the button visible; every
     * other status hides it.
     */
    private fun updateRenewListingStatus(renewListingText: String?, status: VehicleStatus, isDealer: Boolean) {
        viewBinding.renewListingButton.text = renewListingText

        when (status) {
            VehicleStatus.STATUS_EXPIRED -> {
                viewBinding.renewListingButton.visibility = View.VISIBLE
            }
            else -> {
                viewBinding.renewListingButton.visibility = View.GONE
            }
        }
    }

    /**
     * AVAILABLE shows the booster button with its text, BOUGHT shows the expiry text instead, and
     * UNAVAILABLE hides both. Any other status leaves both views unchanged.
     */
    private fun updateBoosterStatus(boosterUiModel: BoosterDetailUiModel?) {
        if (boosterUiModel == null) return

        when (boosterUiModel.status) {
            BoosterStatus.AVAILABLE -> {
                viewBinding.btnActiveBooster.visibility = View.VISIBLE
                viewBinding.btnActiveBooster.text = boosterUiModel.visibilityBoosterText
                viewBinding.boosterExpiredTime.visibility = View.GONE
            }
            BoosterStatus.UNAVAILABLE -> {
                viewBinding.btnActiveBooster.visibility = View.GONE
                viewBinding.boosterExpiredTime.visibility = View.GONE
            }
            BoosterStatus.BOUGHT -> {
                viewBinding.btnActiveBooster.visibility = View.GONE
                viewBinding.boosterExpiredTime.apply {
                    text = boosterUiModel.boosterExpiredText
                    visibility = View.VISIBLE
                }
            }
            else -> {
                // do nothing.
            }
        }
    }

    /**
     * Maps the status to a theme colour attribute and resolves it through getColorFromTheme, with
     * Color.WHITE as the second argument. For example, STATUS_VERIFY resolves
     * myListingWarningColor, and this is the colour the badge background is tinted with in SRC_IN
     * mode.
     */
    private fun getColor(status: VehicleStatus) = itemView.context.getColorFromTheme(
        when (status) {
            VehicleStatus.STATUS_ACTIVE -> R.attr.myListingActiveColor
            VehicleStatus.STATUS_EXPIRED -> R.attr.myListingExpiredColor
            VehicleStatus.STATUS_DELETED -> R.attr.myListingDeletedColor
            VehicleStatus.STATUS_DRAFT -> R.attr.myListingDraftColor
            // Four review or problem states share the warning colour.
            VehicleStatus.STATUS_BLOCKED,
            VehicleStatus.STATUS_UNDER_REVIEW,
            VehicleStatus.STATUS_VERIFY,
            VehicleStatus.STATUS_WARNING -> R.attr.myListingWarningColor

            // STATUS_UNDEFINED and every status not listed above resolve to the inactive colour.
            VehicleStatus.STATUS_UNDEFINED -> R.attr.myListingInactiveColor
            else -> R.attr.myListingInactiveColor
        },
        Color.WHITE
    )
}
