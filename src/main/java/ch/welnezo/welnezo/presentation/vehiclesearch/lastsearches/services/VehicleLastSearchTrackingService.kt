/*
 * Tracking contract for the last-searches tab. Search runs and removals report the number of
 * stored searches; search-job activation steps report a vehicle count. It extends
 * ITrackingService.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services

import ch.welnezo.welnezo.shared.services.ITrackingService

interface VehicleLastSearchTrackingService : ITrackingService {
    fun executeSearch(lastSearchCount: Int, startUri: String)
    fun remove(lastSearchCount: Int)
    fun removeAll(lastSearchCount: Int)
    fun activateSearchJobAttempt(numberOfVehicles: Int)
    fun activateSearchJobSuccess(numberOfVehicles: Int)
    fun activateSearchJobFailure(numberOfVehicles: Int)
    fun activateSearchJobTooManyHitsError(numberOfVehicles: Int)
}
