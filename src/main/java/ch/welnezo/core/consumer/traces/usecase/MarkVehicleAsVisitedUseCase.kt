/*
 * Contract to record a visit to a given vehicle, as a suspending call.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface MarkVehicleAsVisitedUseCase {
    suspend fun markAsVisited(vehicle: Vehicle)
}
