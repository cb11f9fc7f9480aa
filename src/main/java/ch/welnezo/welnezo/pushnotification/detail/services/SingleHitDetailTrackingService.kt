/*
 * Vehicle detail tracking for a push hit: viewing the vehicle from the notification and going back
 * to the list of hits.
 */
package ch.welnezo.welnezo.pushnotification.detail.services

import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface SingleHitDetailTrackingService : VehicleDetailTrackingService {
    fun viewFromNotificationMessage(vehicle: Vehicle)
    fun backToListOfHits(numberOfNotificationJobs: Int)
}
