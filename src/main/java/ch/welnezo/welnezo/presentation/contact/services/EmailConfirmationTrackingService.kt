/*
 * Tracking contract of the confirmation page; it adds a report of a click on a vehicle's insurance
 * link.
 */
package ch.welnezo.welnezo.presentation.contact.services

import ch.welnezo.welnezo.shared.services.ITrackingService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface EmailConfirmationTrackingService : ITrackingService {
    fun clickInsuranceLink(vehicle: Vehicle)
}
