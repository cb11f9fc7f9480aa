/*
 * Screens report search results, detail and favorite views, contact actions, leads, search job
 * creation and insertion checkout through this interface.
 */
package ch.welnezo.welnezo.common

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

/**
 * App events for the ad network's conversion tracking.
 */
interface FacebookService {
    fun trackSerpPage(queryString: String, vehicleIds: List<Int>)
    fun trackDetail(vehicle: Vehicle)
    fun trackFavorite(vehicle: Vehicle)
    fun trackContactEmail()
    fun trackContactEmailDealerPage()
    fun trackContactPhone()
    fun trackContractPhoneDealerPage()
    fun trackLeadEvent(vehicle: Vehicle)
    fun trackSearchJobCreated()
    fun trackInsertionCheckout()
}
