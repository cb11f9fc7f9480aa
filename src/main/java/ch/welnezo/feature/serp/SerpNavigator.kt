/*
 * Declares the navigation actions a caller can start from an Activity or Context: a vehicle detail
 * opened for a result, Google Play, a URL, or feedback.
 */
package ch.welnezo.feature.serp

import android.app.Activity
import android.content.Context

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface SerpNavigator {
    /**
     * Only the id is required; vehicle defaults to null and imagePosition to -1.
     */
    fun openDetailForResult(
        activity: Activity,
        requestCode: Int,
        vehicleId: Int,
        vehicle: Vehicle? = null,
        imagePosition: Int = -1
    )

    fun openGooglePlay(activity: Activity)

    fun openUrl(
        activity: Activity,
        url: String
    )

    fun openFeedbackActivity(context: Context)
}
