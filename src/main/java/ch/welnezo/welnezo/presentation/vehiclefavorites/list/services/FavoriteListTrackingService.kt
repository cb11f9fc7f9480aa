/*
 * Adds favorites-screen actions to the shared vehicle list tracking contract: forced sync, login,
 * sorting, delete-all, switching to search, map and credit.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.services

import ch.welnezo.welnezo.shared.vehicle.services.IVehicleListTrackingService

interface FavoriteListTrackingService : IVehicleListTrackingService {
    fun forcedSync()
    fun openLogin()
    fun sort(sortBy: String?)
    fun removeAllFavorites()
    fun switchToSearch()
    fun openMap()
    fun openCredit()
}
