/*
 * Opens vehicle detail from the traces screen with the same extras as the search results
 * navigator: the vehicle's id, the vehicle itself and the image position under a literal key.
 */
package ch.welnezo.welnezo.navigation

import android.app.Activity
import android.content.Intent

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.traces.TracesNavigator
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity

import javax.inject.Inject

class TracesNavigatorImpl @Inject constructor() : TracesNavigator {

    override fun openDetailForResult(activity: Activity, requestCode: Int, vehicle: Vehicle, imagePosition: Int) {
        // The vehicle is non-null here, so its own id fills EXTRA_VEHICLE_ID; the result returns
        // to the activity under requestCode.
        activity.startActivityForResult(
            Intent(activity, VehicleDetailActivity::class.java)
                .putExtra(VehicleDetailActivity.EXTRA_VEHICLE_ID, vehicle.id)
                .putExtra(VehicleDetailActivity.EXTRA_VEHICLE, vehicle)
                .putExtra("extra.imagePosition", imagePosition),
            requestCode
        )
    }
}
