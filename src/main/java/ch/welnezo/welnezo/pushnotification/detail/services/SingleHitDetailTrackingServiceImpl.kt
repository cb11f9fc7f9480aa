/*
 * Records analytics for a vehicle detail screen opened from a push notification, and for going
 * back from that detail to the notification hit list. It extends the shared vehicle detail
 * tracking service and keeps its own references to the GTM, native tracking, master data and
 * Facebook services. Opening a detail sends one GTM event, one native tracking request and one
 * Facebook detail event, in that order.
 */
package ch.welnezo.welnezo.pushnotification.detail.services

import android.app.Application
import android.net.Uri

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingServiceImpl
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService
import ch.welnezo.welnezo.shared.services.ITrackingService
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

import java.util.Locale

class SingleHitDetailTrackingServiceImpl (
    application: Application,
    private val gtmService: IGtmService,
    private val nativeTrackingService: INativeTrackingService,
    branchService: BranchService,
    kruxService: KruxService,
    private val masterDataService: IMasterDataService,
    trackingService: ITrackingService,
    private val facebookService: FacebookService
) : VehicleDetailTrackingServiceImpl(
    application,
    gtmService,
    nativeTrackingService,
    branchService,
    kruxService,
    masterDataService,
    trackingService,
    facebookService), SingleHitDetailTrackingService {

    /**
     * Builds the GTM screen data from the vehicle's base and advanced attributes, with the
     * advanced ones resolved through the master data service, then reuses it as the payload of the
     * notification KPI event.
     */
    override fun viewFromNotificationMessage(vehicle: Vehicle) {
        val gtmScreen = GtmDataBuilder()
                .englishScreenName("details")
                .screenType("DetailView")
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create()

        gtmService.pushEvent("app_Detail_KPI", "From_Notification_Message", gtmScreen)
        val googleScreen = HashMap<String, Any>()
        // The native request template below also carries vw=4 literally, so this value matches it.
        googleScreen["vw"] = 4
        googleScreen["vt"] = vehicle.vehicleTypeId
        // Formats and then URL-encodes the query, so '=' becomes %3D: vehicle id 123 gives
        // "vehid=123", stored as "vehid%3D123".
        val queryString = Uri.encode(String.format("vehid=%s", vehicle.id))
        googleScreen["qs"] = queryString

        // The map supplies the per-vehicle values, and the remaining placeholders in the template
        // are filled by the native tracking service.
        nativeTrackingService.pushEvent(
                "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}",
                googleScreen)
       facebookService.trackDetail(vehicle)
    }

    override fun backToListOfHits(numberOfNotificationJobs: Int) {
        val dataMap = HashMap<String, Any>()
        // Pads the count to at least three digits: 7 gives "007", 42 gives "042" and 1234 stays
        // "1234". Locale.US keeps the digits ASCII whatever the device locale is.
        val count = String.format(Locale.US, "%03d", numberOfNotificationJobs)

        dataMap["numberOfNotificationJobs"] = count
        dataMap["screenCategory"] = "Search"
        dataMap["screenType"] = "DetailView"

        gtmService.pushEvent("app_Interaction_PI-Notifications", "View_Notificationlist_From_Detail", dataMap)

    }


}
