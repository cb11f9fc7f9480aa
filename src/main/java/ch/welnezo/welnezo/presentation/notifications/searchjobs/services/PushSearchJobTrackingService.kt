/*
 * Adds three search job events, each carrying a number, to the shared tracking contract.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.services

import ch.welnezo.welnezo.shared.services.ITrackingService

interface PushSearchJobTrackingService : ITrackingService {
    fun executeSearch(numberOfVehicles: Int)
    fun removeSearchJob(count: Int)
    fun removeAll(count: Int)
}
