/*
 * Implements vehicle-detail navigation by turning seller, vehicle and share data into intents
 * started from a VehicleDetailActivity. Most targets receive a single object or id as an extra.
 * The dealer page is the involved case: the display name is chosen, the account id is checked, a
 * tab selector is set and rating data is flattened into primitive extras. Sharing goes through a
 * system chooser, and leasing is started for a result keyed by the caller's request id. The tab
 * selector values are public constants so other code can use the same numbers.
 */
package ch.welnezo.welnezo.navigation

import android.content.Intent

import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity
import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.contactform.ui.ContactFormActivity
import ch.welnezo.feature.leasing.ui.LeasingActivity
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageActivity
import ch.welnezo.feature.reviews.ui.DealerReviewsActivity
import ch.welnezo.vehicledetailfeature.data.models.SellerInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleShare
import ch.welnezo.vehicledetailfeature.di.VehicleDetailNavigation
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity

import javax.inject.Inject

class VehicleDetailNavigationImpl @Inject constructor() : VehicleDetailNavigation {

    override fun navigateToDealerPage(
        activity: VehicleDetailActivity,
        sellerInformation: SellerInformation,
        showOnlyReviews: Boolean
    ) {
        val accountId = sellerInformation.dealerId
        // Company name wins unless it is null or empty. For example, a companyName of "" falls
        // back to dealerName.
        var dealerName = sellerInformation.companyName ?: sellerInformation.dealerName
        if (sellerInformation.companyName?.isEmpty() == true) {
            dealerName = sellerInformation.dealerName
        }
        // A null account id passes, but 0 or a negative id throws IllegalArgumentException before
        // any intent is built.
        require(accountId == null || accountId > 0) {
            "invalid account Id: $accountId"
        }

        val intent = Intent(activity, DealerPageActivity::class.java)
        intent.putExtra(EXTRA_ACCOUNT_ID, accountId)
        intent.putExtra(EXTRA_COMPANY_NAME, dealerName)

        // showOnlyReviews selects TAB_REVIEWS (2); otherwise TAB_ALL (7) is sent.
        if (showOnlyReviews) {
            intent.putExtra(
                EXTRA_EXPECTED_TABS,
                TAB_REVIEWS
            )
        } else {
            intent.putExtra(
                EXTRA_EXPECTED_TABS,
                TAB_ALL
            )
        }
        // Rating extras are added only when stars exist. Slot i takes the count stored under key i
        // + 1, so slot 0 holds key 1 and slot 4 holds key 5. A missing key or a null count becomes
        // 0, so counts only for keys 4 and 5 give [0, 0, 0, c4, c5].
        sellerInformation.stars?.let { stars ->
            val starArrayInDescendingOrder = IntArray(5)
            for (i in 0..4) {
                starArrayInDescendingOrder[i] = stars[(i + 1)]?.count ?: 0
            }
            intent.putExtra(EXTRA_RATING_STARS, starArrayInDescendingOrder)
            intent.putExtra(EXTRA_RATING_COUNT, sellerInformation.ratingCount)
            intent.putExtra(EXTRA_RATING_AVERAGE, sellerInformation.rating)
        }

        activity.startActivity(intent)
    }

    override fun navigateToReviewPage(
        activity: VehicleDetailActivity,
        sellerInformation: SellerInfo,
        ratingIdSelected: Long
    ) {
        val intent = Intent(activity, DealerReviewsActivity::class.java)
        // The seller info and the chosen rating id travel under plain string keys, which the
        // reviews screen must read.
        intent.putExtra("seller_info", sellerInformation)
        intent.putExtra("rating_id_selected", ratingIdSelected)
        activity.startActivity(intent)
    }

    override fun navigateToMessage(activity: VehicleDetailActivity, vehicle: Vehicle) {
        val intent = Intent(activity, ContactFormActivity::class.java)
        intent.putExtra("extra.vehicle", vehicle)
        activity.startActivity(intent)
    }

    override fun navigateToEquipmentsActivity(activity: VehicleDetailActivity, vehicle: Vehicle) {
        val intent = Intent(activity, VehicleEquipmentsActivity::class.java)
        intent.putExtra("extra.vehicle", vehicle)
        activity.startActivity(intent)
    }

    override fun navigateToShareActivity(
        activity: VehicleDetailActivity,
        vehicleShare: VehicleShare
    ) {
        // Builds an implicit plain-text ACTION_SEND intent and wraps it in a chooser titled with
        // chooserTitle, so the user picks the receiving app each time.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_SUBJECT, vehicleShare.title)
        intent.putExtra(Intent.EXTRA_TEXT, vehicleShare.message)
        intent.type = SHARE_TYPE_KEY
        activity.startActivity(Intent.createChooser(intent, vehicleShare.chooserTitle))
    }

    override fun navigateToLeasingActivity(
        activity: VehicleDetailActivity,
        vehicleId: Int,
        requestId: Int
    ) {
        // Uses startActivityForResult, so the result arrives in the activity's onActivityResult
        // under requestId rather than through a launcher.
        activity.startActivityForResult(
            LeasingActivity.createLeasingIntent(
                activity,
                vehicleId
            ),
            requestId
        )
    }

    override fun navigateToQualiLogoInformationPage(activity: VehicleDetailActivity) {
        activity.startActivity(
            Intent(activity, QualiLogoInformationPageActivity::class.java)
        )
    }

    companion object {
        private const val EXTRA_RATING_AVERAGE = "extra.ratingAverage"
        private const val EXTRA_RATING_COUNT = "extra.ratingCount"
        private const val EXTRA_RATING_STARS = "extra.ratingStars"
        private const val EXTRA_COMPANY_NAME = "extra.companyName"
        private const val EXTRA_ACCOUNT_ID = "extra.accountId"
        private const val EXTRA_EXPECTED_TABS = "extra.expectedTabs"
        private const val SHARE_TYPE_KEY = "text/plain"
        const val TAB_ALL = 7
        const val TAB_CONTACT = 4
        const val TAB_REVIEWS = 2
        const val TAB_VEHICLES = 1
    }
}
