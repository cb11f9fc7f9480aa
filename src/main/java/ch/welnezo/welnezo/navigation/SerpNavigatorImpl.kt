/*
 * Navigation for the search results screen: vehicle detail for a result, the app's store page, any
 * URL, and the feedback form.
 */
package ch.welnezo.welnezo.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.SerpNavigator
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity

import javax.inject.Inject

class SerpNavigatorImpl @Inject constructor() : SerpNavigator {

    override fun openDetailForResult(activity: Activity, requestCode: Int, vehicleId: Int, vehicle: Vehicle?, imagePosition: Int) {
        // The id travels separately and the vehicle, which may be null, is passed as is. The image
        // position uses a literal key that the detail screen must read under the same string.
        activity.startActivityForResult(
            Intent(activity, VehicleDetailActivity::class.java)
                .putExtra(VehicleDetailActivity.EXTRA_VEHICLE_ID, vehicleId)
                .putExtra(VehicleDetailActivity.EXTRA_VEHICLE, vehicle)
                .putExtra("extra.imagePosition", imagePosition),
            requestCode
        )
    }

    override fun openGooglePlay(activity: Activity) {
        // The market: scheme comes first; the https page is the fallback when no store app
        // resolves it.
        try {
            openUrl(activity, "market://details?id=${activity.packageName}")
        } catch (e: ActivityNotFoundException) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=${activity.packageName}")
        }
    }

    /**
     * Throws ActivityNotFoundException when no app can view the URI.
     */
    override fun openUrl(activity: Activity, url: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** The app's feedback form (ch.welnezo.welnezo.feedback), started by its class name. */
    override fun openFeedbackActivity(context: Context) =
        context.startActivity(Intent().setClassName(context, "ch.welnezo.welnezo.feedback.controllers.FeedbackActivity"))
}
