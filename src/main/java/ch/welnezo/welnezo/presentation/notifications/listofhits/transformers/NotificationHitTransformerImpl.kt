/*
 * Builds the hit list rows from ids, and a card view model from a vehicle. Empty ids give one
 * empty row with three localized texts and the search job flag. Otherwise a single header comes
 * first, then one row per id in the given order, all sharing the header's group. Each card is a
 * new VehicleCardItemViewModel built from the injected services.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.transformers

import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationEmptyItemUiModel
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationItemUiModel
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleGroupHeaderItem
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleItemUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehicle.models.VehicleCardItemViewModel
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService

class NotificationHitTransformerImpl(
    private val trackingService: NotificationHitTrackingService,
    private val favoriteService: IVehicleFavoriteService,
    private val viewedVehicleService: IViewedVehicleService,
    private val localizationService: ILocalizationService,
    private val vehicleApiService: IVehicleApiService
) : NotificationHitTransformer {

    /** Stored hits carry no date, so they form one group. */
    override fun transform(vehicleIds: List<Int>, hasSearchJobs: Boolean): List<NotificationItemUiModel> {
        // Example: [] gives one NotificationEmptyItemUiModel, while [4, 8] gives a header and then
        // rows for 4 and 8, three rows in all.
        if (vehicleIds.isEmpty()) {
            return listOf(NotificationEmptyItemUiModel(
                localizationService.localize("notification.nohits.title"),
                localizationService.localize("notification.nohits.message"),
                localizationService.localize("dashboard.buttontitle.search"),
                hasSearchJobs))
        }
        // Read once and given to the header and every row, so they cannot disagree.
        val group = NotificationVehicleGroupHeaderItem.GroupType.TODAY
        // listOf is typed to the base class so the header list and the mapped rows join into one
        // List<NotificationItemUiModel>.
        return listOf<NotificationItemUiModel>(NotificationVehicleGroupHeaderItem(group,
            localizationService.localize("notification.hits.title"))) +
            vehicleIds.map { NotificationVehicleItemUiModel(it, group) }
    }

    override fun transform(vehicle: Vehicle): IVehicleCardItemViewModel =
        VehicleCardItemViewModel(vehicle, false, vehicleApiService, favoriteService, viewedVehicleService,
            trackingService, localizationService)
}
