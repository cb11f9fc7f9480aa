/*
 * Reports favorites-screen interactions to analytics. Most events are pushed to the GTM service
 * under the category "app_Interaction_PI-Favourites", with an action name and sometimes a map of
 * vehicle or referral parameters. Opening a detail is reported twice: once as a GTM KPI event
 * whose parameters come from `GtmDataBuilder`, and once as a native tracking request built from a
 * path template plus a parameter map. Master data is used only to build advanced vehicle
 * attributes, and the string service is used only to encode the detail query string. Login
 * tracking uses the account category instead of the favourites one.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.services

import android.app.Application
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.shared.services.StringManipulationService
import javax.inject.Inject

class FavoriteListTrackingServiceImpl @Inject
constructor(
    application: Application,
    private val gtmService: IGtmService,
    private val nativeTrackingService: INativeTrackingService,
    private val masterDataService: MasterDataUsecase,
    private val stringManipulationService: StringManipulationService
) : BaseTrackingService(application, gtmService), FavoriteListTrackingService {

    override fun eventTryAddFavorite(vehicle: Vehicle) {
    }

    override fun eventAddFavorite(vehicle: Vehicle) {
    }

    override fun eventSwipeImageWithinCardView(vehicle: Vehicle) {
        // These keys identify the vehicle whose card images were swiped.
        val params = HashMap<String, Any>()
        params["vehTypeId"] = vehicle.vehicleTypeId
        params["makeId"] = vehicle.makeId
        params["modelId"] = vehicle.modelId
        params["listingId"] = vehicle.id

        gtmService.pushEvent("app_Interaction_PI-Favourites", "Swipe_CardImages", params)
    }

    override fun eventOpenDetail(vehicle: Vehicle) {
        // Base attributes come from the vehicle itself, and advanced attributes also look up
        // master data.
        val gtmParams = GtmDataBuilder()
            .screenType("DetailView")
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, masterDataService)
            .create()
        gtmService.pushEvent("app_Detail_KPI", "From_Favourites", gtmParams)

        val params = HashMap<String, Any>()
        // The "vw" value matches the vw=4 that is written literally in the template below.
        params["vw"] = 4
        params["vt"] = vehicle.vehicleTypeId
        // For vehicle id 123 the raw query string is "vehid=123" before encoding. `orEmpty` sends
        // "" when the encode call returns null.
        params["qs"] = stringManipulationService.encode(String.format("vehid=%s", vehicle.id)).orEmpty()
        nativeTrackingService.pushEvent(
            "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}",
            params
        )
    }

    override fun eventRemoveFavorite(vehicle: Vehicle) {
        // The online flag chooses between the normal delete action and the inactive-favourite
        // action.
        if (vehicle.isOnline) {
            gtmService.pushEvent("app_Interaction_PI-Favourites", "Delete_Favourite")
        } else {
            gtmService.pushEvent("app_Interaction_PI-Favourites", "Delete_Inactive_Favourite")
        }
    }

    override fun eventClickedInsurance() {
        gtmService.pushEvent("app_Interaction_PI-Favourites", "Open_Insurance")
    }

    override fun forcedSync() {
        gtmService.pushEvent("app_Interaction_PI-Favourites", "Forced_Sync")
    }

    override fun openLogin() {
        val params = HashMap<String, Any>()
        // The referral type records that the login view was opened from favorites.
        params["referralType"] = "From_Favourites"
        gtmService.pushEvent("app_Interaction_PI-Account", "View_Login", params)
    }

    override fun sort(sortBy: String?) {
        // The sort key can be null and is passed to the builder unchanged.
        val params = GtmDataBuilder().sortBy(sortBy).create()
        gtmService.pushEvent("app_Interaction_PI-Favourites", "Sorting", params)
    }

    override fun removeAllFavorites() {
        gtmService.pushEvent("app_Interaction_PI-Favourites", "Delete_All_Favourites")
    }

    override fun switchToSearch() {
        gtmService.pushEvent("app_Interaction_PI-Favourites", "Switch_To_Search")
    }

    override fun openMap() {
        gtmService.pushEvent("app_Interaction_PI-Favourites", "Open_Map")
    }

    override fun openCredit() {
        // This is the only event here that passes a third string argument to `pushEvent`.
        gtmService.pushEvent("app_Interaction_PI-Favourites", "Open_Credit", "From_Favorite_Vehicle_Link")
    }
}
