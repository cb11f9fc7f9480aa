/*
 * Fills the vehicle summary card: dealer name, address and rating block, leasing and credit
 * labels, battery rent, and the current and original prices. Each optional text view is hidden
 * when its value is null or empty and shown otherwise. Credit display goes through bindCredit,
 * which makes the financial view visible and wires its click.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.vehicledetailfeature.data.models.VehicleSummary
import ch.welnezo.vehicledetailfeature.data.models.responses.CreditUiModel
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSummaryBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSummaryClickListener

internal class VehicleDetailSummaryViewHolder(
    private val itemBinding: VehicleItemSummaryBinding,
    private val onActionClickListener: OnActionClickListener? = null,
    private val onSummaryClickListener: OnSummaryClickListener? = null
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(summary: VehicleSummary) {
        itemBinding.run {
            dealerName.run {
                visibility =
                    if (summary.dealerName.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = summary.dealerName
            }
            batteryRentPrice.run {
                visibility =
                    if (summary.batteryRentPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            dealerAddress.run {
                visibility = if (summary.dealerLocationZip.isNullOrEmpty() &&
                    summary.dealerLocationCity.isNullOrEmpty()
                ) View.GONE else View.VISIBLE
                // With zip "1234" and city "Town" the text is "1234 Town". With a zip and no city
                // it is "1234 " with a trailing space. With no zip the text is set to null.
                text = summary.dealerLocationZip?.let { "$it ${summary.dealerLocationCity.orEmpty()}" }
            }
            dealerRatingInfo.run {
                visibility = if (summary.isRatingVisible) View.VISIBLE else View.GONE
            }
            rbStarRating.rating = summary.ratingAverage
            // The Float average is shown through toString, so 4.5f displays as "4.5".
            dealerRatingAverage.text = summary.ratingAverage.toString()
            dealerRatingTotal.text = summary.ratingTotal
            dealerInfo.setOnClickListener {
                onSummaryClickListener?.onSummaryDealerInfoClicked()
            }

            leasing.run {
                visibility = if (summary.monthlyLeasing.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = summary.monthlyLeasing
                setOnClickListener {
                    onActionClickListener?.onActionClicked(11)
                }
            }

            // Without a credit model the financial view is hidden. With one, bindCredit makes it
            // visible again, which matters when a holder is rebound with different data.
            summary.credit?.let(::bindCredit) ?: itemBinding.financial.becomeGone()

            // Visibility was already set above from the same check, so the text is written only
            // when there is a value to show.
            if (!summary.batteryRentPrice.isNullOrEmpty()) {
                batteryRentPrice.text = summary.batteryRentPrice
            }
            summary.actualPrice?.let {
                price.price = S24Formatter.formatPrice(it)
            }
            summary.oldPrice?.let {
                // An old price of 0.0 counts as absent, so no original price is set.
                if (it != 0.0) price.originalPrice = S24Formatter.formatPrice(it)
            }
        }
    }

    /**
     * It turns the financial view visible before setting its label and click, so it can be called
     * on its own to show credit.
     */
    fun bindCredit(creditUiModel: CreditUiModel) {
        itemBinding.financial.run {
            becomeVisible()
            text = creditUiModel.label
            setOnClickListener {
                onActionClickListener?.onActionClicked(12)
            }
        }
    }
}
