package ch.welnezo.welnezo.presentation.notifications.listofhits.services

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleListTrackingService

/**
 * Analytics events of the notification hits list, on top of the shared vehicle list events.
 */
interface NotificationHitTrackingService : IVehicleListTrackingService {
    fun openDealerRating(invitation: DealerRatingInvitation)
    fun dismissDealerRating(invitation: DealerRatingInvitation)
    fun goToSearch()
    fun viewFromNotificationMessage(newResultsCount: Int)
    fun remove(item: Vehicle)
}
