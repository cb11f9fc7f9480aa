/*
 * Reports user actions on a vehicle detail screen to several analytics services: tag-manager
 * events and screen views, native tracking URL hits, and calls to the facebook, branch, krux and
 * beagle tracking services. setupTrackingData must run first, because it stores the vehicle that
 * several methods read and builds the vehicleDataItems attribute map that most tag-manager events
 * carry. Each public method turns one UI action into a fixed sequence of pushes, usually a native
 * URL hit, then an optional screen view, then a tag-manager event named by a category and an
 * action. Two private helpers build screen-view payloads, one with the vehicle attributes merged
 * in and one without them.
 */
package ch.welnezo.vehicledetailfeature

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.tracking.services.KruxDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.shared.services.StringManipulationService
import ch.welnezo.thirdparty.tracking.BeagleTrackingService

import javax.inject.Inject

/**
 * Holds one vehicle and its attribute map at a time, and calling setupTrackingData again replaces
 * both.
 */
class VehicleDetailTracking @Inject constructor(
    private val gtmTrackingService: IGtmService,
    private val nativeTrackingService: INativeTrackingService,
    private val facebookTrackingService: FacebookService,
    private val branchTrackingService: BranchService,
    private val kruxTrackingService: KruxService,
    private val masterDataUsecase: MasterDataUsecase,
    private val stringManipulationService: StringManipulationService,
    private val notificationUseCase: NotificationUseCase,
    private val beagleTrackingService: BeagleTrackingService
) {

    /**
     * lateinit, so any method that reads vehicle before setupTrackingData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vehicle: Vehicle
    /**
     * Starts empty, so events pushed before setupTrackingData carry no vehicle attributes. Each
     * setup replaces this map and does not merge into it.
     */
    private var vehicleDataItems: Map<String, Any?> = HashMap()

    fun setupTrackingData(vehicle: Vehicle) {
        this.vehicle = vehicle
        // Computed once here and reused by every later event, so events reflect the vehicle and
        // master data as they were at setup time.
        vehicleDataItems = GtmDataBuilder().advancedVehicleAttributes(vehicle, masterDataUsecase).create()
    }

    fun openDetail(isAlternative: Boolean, isFromNotification: Boolean) {
        // The krux page view is sent on every call, whatever the two flags are.
        kruxTrackingService.trackPageView(
            R.string.krux_screen_detail,
            KruxDataBuilder().setAttributesFrom(vehicle).create()
        )

        // An alternative opening skips the details screen view and the beagle event, but the
        // notification and Facebook tracking below still run.
        if (isAlternative.not()) {
            trackScreenWithVehicleDataItems("details", notificationUseCase.currentToken)

            // Built again with the same builder calls as vehicleDataItems, so the contents match
            // unless the vehicle or the master data changed after setup.
            val featureTrackingParameters = GtmDataBuilder()
                .advancedVehicleAttributes(vehicle, masterDataUsecase)
                .create()
            // Null attribute values become empty strings, so the map handed to beagle has only
            // non-null values.
            beagleTrackingService.trackEvent("details", featureTrackingParameters.mapValues { it.value ?: "" })
        }

        // Sent after the screen view, so the notification event follows the details view in the
        // event stream.
        if (isFromNotification) {
            trackOpenFromNotification()
        }
        facebookTrackingService.trackDetail(vehicle)
    }

    fun addAsFavorite() {
        // Only adding a favourite reports to Facebook. Removing one sends only the tag-manager
        // event.
        facebookTrackingService.trackFavorite(vehicle)
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Add_Favourite", vehicleDataItems)
    }

    fun removeAsFavorite() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Delete_Favourite", vehicleDataItems)
    }

    fun share() {
        gtmTrackingService.pushEvent("app_Share_PI", "Share", vehicleDataItems)
    }

    fun openGallery(label: String) {
        // The caller's label identifies the gallery entry point and is passed through unchanged.
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Gallery", label, vehicleDataItems)
    }

    fun clickQualiLogo() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Quali_Logo_Clicked")
    }

    fun clickQualiLogoBadge() {
        // Uses the five-argument overload with an empty label and the screen name "details",
        // unlike the plain interaction events.
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Infopage_QualityStandard", "", vehicleDataItems, "details")

    }

    fun clickMonthlyLeasing(label: String?, trackingUrl: String?) {
        // The native hit is sent only when a tracking URL exists. The tag-manager event is always
        // sent, and its label may be null.
        trackingUrl?.let { nativeTrackingService.pushEvent(it, HashMap()) }
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_LeasingDealer", label, vehicleDataItems)
    }

    fun clickCredit() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Credit", "Link_Near_Price_Link", vehicleDataItems)
    }

    fun clickDealerInfo(isWithRating: Boolean) {
        // The label records the flag as text, e.g. "isWithRating: true".
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Summary_Dealer_Info_Clicked",
            "isWithRating: $isWithRating",
            vehicleDataItems)
    }

    fun openExpander(label: String) {
        // Expander events carry only the label and no vehicle attributes.
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Expander", label)
    }

    fun closeExpander(label: String) {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Close_Expander", label)
    }

    fun openVehicleType() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Vehicle_Type_Clicked")
    }

    fun openVehicleFuelType() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Fuel_Type_Clicked")
    }

    fun openQualityWarranty() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Tooltip", "Warranty", vehicleDataItems)
    }

    fun openCertifiedProvider() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Tooltip", "QualiLogo_QualityAttributes", vehicleDataItems)
    }

    fun openAllFeatures() {
        // The screen view is pushed before the interaction event.
        trackScreenWithVehicleDataItems("details/equipment", notificationUseCase.currentToken)
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Equipments", vehicleDataItems)
    }

    fun openQualiLogoMoreInfoLink() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Quali_Logo_More_Info")
    }

    fun openLeasingLink(label: String, trackingUrl: String?) {
        trackingUrl?.let { nativeTrackingService.pushEvent(it, HashMap()) }
        trackScreenWithVehicleDataItems("details/leasing", notificationUseCase.currentToken)
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Leasing_Financing", label, vehicleDataItems)
    }

    fun openCreditLink(trackingUrl: String?) {
        trackingUrl?.let { nativeTrackingService.pushEvent(it, HashMap()) }
    }

    fun openInsuranceLink() {
        // The URL is read straight from the vehicle's insurance, with no null check, and is sent
        // with an empty data map.
        nativeTrackingService.pushEvent(vehicle.insurance.trackingUrl, HashMap())
        trackScreenWithVehicleDataItems("details/insurance", notificationUseCase.currentToken)
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Insurance", vehicleDataItems)
    }

    fun openSecurePaymentLink() {
        // The brace placeholders stay in the string. The single-argument pushEvent overload is
        // used, so no data map is sent.
        val trackingUrl = "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&customer=cashsentinel&campaign=registerbuyer&medium=textlink"
        nativeTrackingService.pushEvent(trackingUrl)
        trackScreenWithVehicleDataItems("details/cash-sentinel", notificationUseCase.currentToken)
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_CashSentinel", vehicleDataItems)
    }

    fun openPDF() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_PDF", vehicleDataItems)
    }

    fun openDealerRatings() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Ratings", vehicleDataItems)
    }

    fun openDealerListings() {
        // Only {dealeraccountid} and {tabdescription} are replaced here. For account id 42, qs
        // becomes accountid%3d42%26tab%3dvehicles, the URL-encoded form of
        // accountid=42&tab=vehicles.
        val trackingUrl = "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3d{tabdescription}"
            .replace("{dealeraccountid}", vehicle.seller.accountId.toString())
            .replace("{tabdescription}", "vehicles")
        nativeTrackingService.pushEvent(trackingUrl, HashMap())
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "MoreListings", vehicleDataItems)
    }

    fun openDealerMap() {
        // The value 4 travels in the data map under "vw", while the URL keeps its {vw}
        // placeholder.
        val infoCategoryId = 4
        val data = HashMap<String, Any?>()
        data["vt"] = vehicle.vehicleTypeId
        data["vw"] = infoCategoryId
        // For vehicle id 7, the string "vehid=7" is encoded. A null result from encode is replaced
        // so the "qs" entry is never null.
        data["qs"] = stringManipulationService.encode(String.format("vehid=%s", vehicle.id)) ?: ""
        val trackingUrl = "/track?dom={domainId}&chn={channelId}&vw={vw}&lng={languageCode}&ip=&vt={vehicleTypeId}&aid={authenticatedUserId}&us={userState}&qs={queryString}&dr=1&medium=dealermap"
        nativeTrackingService.pushEvent(trackingUrl, data)
        trackScreenWithVehicleDataItems("details/map", notificationUseCase.currentToken)
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Map", vehicleDataItems)
    }

    fun openDealerWebsite() {
        @Suppress(
            "MaxLineLength",
            "ImplicitDefaultLocale"
        )
        // Unlike the other URLs here, chn is fixed at 4, and only the vt placeholder is passed to
        // StringUtil.update.
        var trackingUrl = "/track?dom={dom}&chn=4&vw=530&lng={lng}&ip=&vt={vt}&dr=1&medium=dealerwebsite"
        trackingUrl = StringUtil.update(trackingUrl, "vt", vehicle.vehicleTypeId.toString())

        nativeTrackingService.pushEvent(trackingUrl)
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Dealer_Website_Link", vehicleDataItems)
    }

    fun openDealerMobilePhone() {
        // Sends the same contact KPI event as openCall, but without the native, branch or Facebook
        // tracking.
        gtmTrackingService.pushEvent("app_Contact_KPI", "Contact_Phone_Agency", null, vehicleDataItems, "details")
    }

    fun openSelectedRating(position: Int) {
        // The label carries the card index, e.g. "position: 3".
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Review_Preview_Card_Clicked",
            "position: $position",
            vehicleDataItems)
    }

    fun scrollReviewPreviewCards() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Review_Preview_Cards_Scrolled", vehicleDataItems)
    }

    fun openOtherListingsFromSimilarVehicles() {
        // Builds the same URL as openDealerListings. Only the tag-manager action name differs.
        val trackingUrl = "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3d{tabdescription}"
            .replace("{dealeraccountid}", vehicle.seller.accountId.toString())
            .replace("{tabdescription}", "vehicles")
        nativeTrackingService.pushEvent(trackingUrl, HashMap())
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "MoreListings_Similar_Vehicles", vehicleDataItems)
    }

    fun openSimilarVehicle() {
        val infoCategoryId = 4
        val data = HashMap<String, Any?>()
        data["vw"] = infoCategoryId
        data["vt"] = vehicle.vehicleTypeId
        data["qs"] = stringManipulationService.encode(String.format("vehid=%s", vehicle.id)) ?: ""

        // vw is fixed at 4 in the URL, and the data map carries the same 4 under "vw".
        val trackingUrl = "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}"
        nativeTrackingService.pushEvent(trackingUrl, data)
        // Uses trackScreen, so this screen view has no vehicle attributes. The beagle and
        // tag-manager events below still describe the stored vehicle, not the similar one that was
        // tapped.
        trackScreen("alternative/details", notificationUseCase.currentToken)

        val featureTrackingParameters = GtmDataBuilder()
            .advancedVehicleAttributes(vehicle, masterDataUsecase)
            .create()
        beagleTrackingService.trackEvent("alternative/details", featureTrackingParameters.mapValues { it.value ?: "" })

        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Similar_Vehicle", vehicleDataItems)
    }

    fun openSimilarVehicleDemandBoost(itemPosition: Int, similarVehicleId: Int) {
        val slotId = ""
        // The braces around each template are literal text. Listing 123 at position 2 gives
        // "listingId: {123}" and "itemPosition: {2}" in the label.
        val gtmLabel = "listingId: {$similarVehicleId} # slotId: {$slotId} # itemPosition: {$itemPosition}"

        val data = hashMapOf<String, Any?>()
        data["vt"] = vehicle.vehicleTypeId
        // "vehid" holds the similar vehicle's id, while "vt" is the stored vehicle's type.
        data["vehid"] = similarVehicleId
        val trackingUrl = "/track?dom=1&chn=1&vw=4&lng={languageCode}&vt={vehicleTypeId}&aid={accountId}&us={userState}&placement=2&vehid={vehicleId}&algorithm=topcar&campaign=demandboostclick"

        nativeTrackingService.pushEvent(trackingUrl, data)
        trackScreen("alternative/details", notificationUseCase.currentToken)

        val featureTrackingParameters = GtmDataBuilder()
            .advancedVehicleAttributes(vehicle, masterDataUsecase)
            .create()
        beagleTrackingService.trackEvent("alternative/details", featureTrackingParameters.mapValues { it.value ?: "" })

        // Two tag-manager events are sent: the demand-boost click first, then the generic
        // Similar_Vehicle event also used by openSimilarVehicle.
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Click_Demand_Boost", gtmLabel, vehicleDataItems)
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Similar_Vehicle", vehicleDataItems)
    }

    /**
     * The impression counterpart of openSimilarVehicleDemandBoost. It sends no screen view and no
     * beagle event, only the native hit and one tag-manager event.
     */
    fun viewSimilarVehicleDemandBoost(itemPosition: Int, similarVehicleId: Int) {
        val slotId = ""
        val gtmLabel = "listingId: {$similarVehicleId} # slotId: {$slotId} # itemPosition: {$itemPosition}"

        val data = hashMapOf<String, Any?>()
        data["vt"] = vehicle.vehicleTypeId
        data["vehid"] = similarVehicleId
        // Same URL as the click except for the campaign parameter.
        val trackingUrl = "/track?dom=1&chn=1&vw=4&lng={languageCode}&vt={vehicleTypeId}&aid={accountId}&us={userState}&placement=2&vehid={vehicleId}&algorithm=topcar&campaign=demandboostimpression"

        nativeTrackingService.pushEvent(trackingUrl, data)

        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "View_Impression_Demand_Boost", gtmLabel, vehicleDataItems)
    }

    fun openSuspiciousOffer() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Report_Suspicious_Offer")
    }

    fun onTextCopied() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Text_Copying")
    }

    fun onFeedbackCardClosed() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Close_Feedback_Card")
    }

    fun openCall(phoneTypeId: Int) {
        val infoCategoryId = 4

        val data = HashMap<String, Any?>()
        data["vt"] = vehicle.vehicleTypeId
        data["phonetype"] = phoneTypeId
        data["qs"] = stringManipulationService.encode(String.format("vehid=%s", vehicle.id)) ?: ""

        // Kotlin fills in vw=4 from infoCategoryId. All brace placeholders, including {vehicleId}
        // inside qs, stay in the string, while the data map also carries an encoded "qs".
        val trackingUrl = "/track?dom={domainId}&chn={channelId}&vw=$infoCategoryId&lng={languageCode}&vt={vehicleTypeId}&aid={authenticatedUserId}&us={userState}&medium=phonenumber&phonetype={phoneType}&qs=vehid%3d{vehicleId}"
        nativeTrackingService.pushEvent(trackingUrl, data)
        // After the native hit, the call is reported to branch, then as a Facebook contact and
        // lead, then as two tag-manager events.
        branchTrackingService.trackEvent(BranchService.Event.ContactPhone)
        facebookTrackingService.trackContactPhone()
        facebookTrackingService.trackLeadEvent(vehicle)
        gtmTrackingService.pushEvent("app_Contact_KPI", "Contact_Phone_Agency", null, vehicleDataItems, "details")
        // This two-argument overload sends an event name with the attributes but no category or
        // action.
        gtmTrackingService.pushEvent("Contact_Phone_Agency_Seller", vehicleDataItems)
    }

    fun openHeroButtonMessage() {
        trackScreenWithVehicleDataItems("details/contact-email", notificationUseCase.currentToken)
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Email", vehicleDataItems)

        // Sends a second, bare "Open_Email" event next to the categorized one above.
        gtmTrackingService.pushEvent("Open_Email", vehicleDataItems)
    }

    fun openStickyPhoneCall() {
        gtmTrackingService.pushEvent("Contact_Phone_Agency_Sticky", vehicleDataItems)
    }

    private fun trackOpenFromNotification() {
        gtmTrackingService.pushEvent(
            "app_Detail_KPI",
            "From_Notification_Message",
            vehicleDataItems
        )
    }

    /**
     * Builds a screen-view payload from the optional push token, then all vehicle attributes, then
     * the screen name, and sends it as a "screenview" event followed by a trackScreen call.
     */
    private fun trackScreenWithVehicleDataItems(englishScreenName: String, deviceToken: String?) {
        val data = java.util.HashMap<String, Any?>()
        if (! deviceToken.isNullOrEmpty()) {
            // A non-empty token must be at least 100 characters long for substring. It is split at
            // index 100, so a 152-character token gives parts of 100 and 52 characters.
            data["push_token_part1"] = deviceToken.substring(0, 100)
            data["push_token_part2"] = deviceToken.substring(100)
        }
        // map is used only for its side effect of copying every attribute. A key clashing with the
        // token parts overwrites them, and the screen name set next overwrites any attribute of
        // the same key.
        vehicleDataItems.map { data.put(it.key, it.value) }
        data["englishScreenName"] = englishScreenName

        gtmTrackingService.pushEvent("screenview", data)
        gtmTrackingService.trackScreen(englishScreenName)
    }

    /**
     * Same payload as trackScreenWithVehicleDataItems but without vehicle attributes, so it holds
     * only the optional token parts and the screen name.
     */
    private fun trackScreen(screenConstant: String, deviceToken: String?) {
        val data = java.util.HashMap<String, Any?>()
        if (! deviceToken.isNullOrEmpty()) {
            data["push_token_part1"] = deviceToken.substring(0, 100)
            data["push_token_part2"] = deviceToken.substring(100)
        }
        data["englishScreenName"] = screenConstant

        gtmTrackingService.pushEvent("screenview", data)
        gtmTrackingService.trackScreen(screenConstant)
    }
}
