/*
 * Opens a vehicle's detail screen so that the caller gets a result back, optionally starting at a
 * given image.
 */
package ch.welnezo.feature.traces

import android.app.Activity
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface TracesNavigator {

    fun openDetailForResult(
        activity: Activity,
        requestCode: Int,
        vehicle: Vehicle,
        imagePosition: Int = DEFAULT_IMAGE_POSITION
    )

    companion object {
        private const val DEFAULT_IMAGE_POSITION = -1
    }
}
