/*
 * Retargets and force-reloads the activity's ad placements when a non-null vehicle differs from
 * the one captured at construction.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

internal class AdTargetListener(private val currentAdTarget: Vehicle?, private val activity: VehicleDetailActivity) : Function1<Vehicle?, Unit> {

    override fun invoke(vehicle: Vehicle?) {
        if (vehicle != null && vehicle != currentAdTarget) {
            // Each service call receives its own fresh copy of the placements array.
            activity.aatKitService.setAdTarget(activity.aatKitPlacements.copyOf(), "", vehicle)
            activity.aatKitService.reloadAd(activity.aatKitPlacements.copyOf(), true)
        }
    }
}
