/*
 * Turns search-result-page user actions into analytics events for several trackers: GTM, the
 * native tracking endpoint, Facebook, Krux and Beagle. Most methods build GTM parameters with
 * TrackingDataBuilder from the search query string, resolved through masterDataUseCase. They also
 * fill flat maps of native query parameters whose keys (vw, vt, qs, vehid and so on) sit beside a
 * URL template. Two methods first load the full vehicle by id on the io scheduler and only track
 * once it is found. Their subscriptions are held in a shared CompositeDisposable.
 */
package ch.welnezo.feature.serp.presentation.tracking

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.domain.users.models.UserState
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.tracking.services.KruxDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.topvehicle.data.PromotionType
import ch.welnezo.core.consumer.topvehicle.data.ScreenType
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem
import ch.welnezo.shared.services.SchedulersProvider
import ch.welnezo.shared.services.StringManipulationService
import ch.welnezo.thirdparty.tracking.BeagleTrackingService
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

/**
 * Every public method is fire-and-forget: none returns a value, and the two asynchronous ones
 * report lookup failures only to the log.
 */
class SerpTrackingServiceImpl @Inject constructor(
    private val gtmService: IGtmService,
    private val getVehicleUseCase: GetVehicleUseCase,
    private val nativeTrackingService: INativeTrackingService,
    private val facebookService: FacebookService,
    private val kruxService: KruxService,
    private val masterDataUseCase: MasterDataUsecase,
    private val stringManipulationService: StringManipulationService,
    private val kruxTrackingAttributes: KruxTrackingAttributes,
    private val schedulersProvider: SchedulersProvider,
    private val beagleTrackingService: BeagleTrackingService
) : SerpTrackingService {

    /**
     * Collects the subscriptions started by trackTopVehicleOpened and trackVisibilityPackage, so
     * their background lookups can be disposed as a group.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Sends one screen view to GTM, as both an event and a screen call, and a "searchresult" event
     * to Beagle, each with its own parameter set.
     */
    override fun trackScreenView(queryString: String, screenName: String, deviceToken: String?) {
        val trackingDataBuilder = TrackingDataBuilder()
        trackingDataBuilder
            .addSearchParameters(queryString, masterDataUseCase)
            .add("englishScreenName", screenName)

        // The push token is sent split into two parameters
        if (!deviceToken.isNullOrEmpty()) {
            // The first 100 characters go to part1 and the rest to part2; for example, a
            // 150-character token yields 100 and 50 characters.
            trackingDataBuilder
                .add("push_token_part1", deviceToken.substring(0, 100))
                .add("push_token_part2", deviceToken.substring(100))
        }

        val gtmParameters = trackingDataBuilder.build()
        gtmService.pushEvent("screenview", gtmParameters)
        gtmService.trackScreen(screenName)
        // A fresh builder is used, so the push token parts and englishScreenName never reach
        // Beagle. The make and model ids and the searchedMakeModels entry are also stripped from
        // the search parameters.
        val beagleParameters = TrackingDataBuilder()
            .addSearchParameters(queryString, masterDataUseCase)
            .remove("search_makeId")
            .remove("search_modelId")
            .remove("searchedMakeModels")
            .build()

        beagleTrackingService.trackEvent("searchresult", beagleParameters)
    }

    /**
     * Wraps the blocking use case in a Maybe so it can run on another scheduler. A found vehicle
     * is emitted as success, while null completes empty. Subscribers' success callbacks therefore
     * never fire for an unknown id, and no error is raised for it.
     */
    private fun getVehicleDetail(vehicleId: Int): Maybe<Vehicle> {
        return Maybe.create {
            val vehicle = getVehicleUseCase.execute(vehicleId)
            if (vehicle != null) it.onSuccess(vehicle) else it.onComplete()
        }
    }

    override fun eventSwipeImageWithinCardView(queryString: String) {
        val data = TrackingDataBuilder().addSearchParameters(queryString, masterDataUseCase).build()
        gtmService.pushEvent("app_Interaction_PI-List", "Swipe_CardImages", data)
    }

    override fun eventOpenDetail(
        vehicle: Vehicle,
        vehiclePosition: Int,
        totalMatches: Int,
        filterOptionSelected: String?,
        queryString: String
    ) {
        // Combines vehicle, master-data-derived vehicle, visibility and search data into one GTM
        // payload for the detail-open event.
        val data = TrackingDataBuilder()
            .addVehicleData(vehicle)
            .addAdvancedVehicleData(vehicle, masterDataUseCase)
            .addVisibilityData(vehicle, totalMatches, vehiclePosition)
            .addSearchParameters(queryString, masterDataUseCase)
            .build()

        // A null or empty filter falls back to "standard", giving a label such as
        // "vehiclePosition:3|sortingOption:standard".
        val sortingOption = filterOptionSelected.takeUnless { it.isNullOrEmpty() } ?: "standard"

        gtmService.pushEvent(
            "app_Detail_KPI",
            "From_List",
            "vehiclePosition:$vehiclePosition" +
                "|sortingOption:$sortingOption",
            data
        )

        // The native event describes the opened vehicle, not the search. Its qs carries the
        // encoded vehicle id string rather than the query.
        val eventParams = createEventParams(vehicle)
        nativeTrackingService.pushEvent(
            "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}",
            eventParams
        )
    }

    /**
     * Shared shape of the view-4 native parameters, also rebuilt inline in trackTopVehicleOpened
     * for the shortlist event.
     */
    private fun createEventParams(vehicle: Vehicle): HashMap<String, Any?> {
        val paramMap = hashMapOf<String, Any?>()
        paramMap["vw"] = 4
        paramMap["vt"] = vehicle.vehicleTypeId
        // For id 42 this is the encoded form of "vehid=42".
        paramMap["qs"] = encodeVehicleIdString(vehicle.id)

        return paramMap
    }

    override fun eventTryAddFavorite(queryString: String) {
        val data = TrackingDataBuilder().addSearchParameters(queryString, masterDataUseCase).build()
        gtmService.pushEvent("app_Interaction_PI-List", "Try_Add_Favourite", data)
    }

    /**
     * Only adding a favourite is also reported to Facebook; the try and remove variants go to GTM
     * alone.
     */
    override fun eventAddFavorite(queryString: String, vehicle: Vehicle) {
        val data = TrackingDataBuilder().addSearchParameters(queryString, masterDataUseCase).build()
        gtmService.pushEvent("app_Interaction_PI-List", "Add_Favourite", data)
        facebookService.trackFavorite(vehicle)
    }

    override fun eventRemoveFavorite(queryString: String) {
        val data = TrackingDataBuilder().addSearchParameters(queryString, masterDataUseCase).build()
        gtmService.pushEvent("app_Interaction_PI-List", "Delete_Favourite", data)
    }

    /**
     * Native page-load event (vw 3) listing every vehicle id shown on the loaded page.
     */
    override fun eventPageLoaded(queryString: String, ids: List<Int>) {

        // A query without a vehtyp key sends an empty vehicle type instead of null.
        val vehicleType = stringManipulationService.extractValue(queryString, "vehtyp") ?: ""

        val paramValue = HashMap<String, Any?>()
        paramValue["vw"] = 3
        paramValue["vt"] = vehicleType
        paramValue["qs"] = stringManipulationService.encode(queryString).orEmpty()
        // For ids [10, 20, 30] this gives "10,20,30". An empty list gives "".
        paramValue["vehids"] = ids.takeIf{ it.isNotEmpty() }?.joinTo(StringBuffer(""), separator = ",")?.toString() ?: ""
        nativeTrackingService.pushEvent(
            "/tp.gif?dom={domainId}&chn={channelId}&vw={vw}&lng={languageCode}&ip=&vt={vehicleTypeId}&aid={authenticatedUserId}&us={userState}&qs={queryString}&vehids={vehids}",
            paramValue
        )
    }

    override fun eventSorting(sortBy: String, queryString: String, loadedPage: Int) {
        // Sorting data is added before the search parameters, and the highest loaded page is
        // attached so the event shows how far the user had scrolled.
        val dataBuilder = TrackingDataBuilder().sortBy(sortBy)
        val data = dataBuilder.addSearchParameters(queryString, masterDataUseCase)
            .addMaximumLoadedPage(loadedPage)
            .build()

        gtmService.pushEvent("app_Interaction_PI-List", "Sorting", "sortingOption:" + sortBy, data)
    }

    /**
     * Sends Krux page-view attributes and a GTM "Open_SERP" event. For make, model, condition and
     * fuel, the raw query value is resolved into master-data options and sent as their German
     * labels. An absent key ends as a null attribute through formatValue's empty case.
     */
    override fun eventPageView(queryString: String) {

        val value = KruxDataBuilder()
        val make = extractValue(queryString, "make")
        val model = extractValue(queryString, "model")
        val condition = extractValue(queryString, "cond")
        val fuel = extractValue(queryString, "fuel")

        value.setAttribute(
            kruxTrackingAttributes.makeNameAttr,
            if (make == null) formatValue(emptyList()) else formatValue(
                masterDataUseCase.getSelectedOptions(
                    "make",
                    make,
                    queryString
                )
            )
        )
        value.setAttribute(
            kruxTrackingAttributes.modelNameAttr,
            if (model == null) formatValue(emptyList()) else formatValue(
                masterDataUseCase.getSelectedOptions(
                    "model",
                    model,
                    queryString
                )
            )
        )
        value.setAttribute(
            kruxTrackingAttributes.conditionAttr,
            if (condition == null) formatValue(emptyList()) else formatValue(
                masterDataUseCase.getSelectedOptions(
                    "cond",
                    condition,
                    queryString
                )
            )
        )
        value.setAttribute(
            kruxTrackingAttributes.fuelTypeAttr,
            if (fuel == null) formatValue(emptyList()) else formatValue(
                masterDataUseCase.getSelectedOptions(
                    "fuel",
                    fuel,
                    queryString
                )
            )
        )
        // Price bounds are passed as raw query strings and are null when the key is absent.
        value.setAttribute(
            kruxTrackingAttributes.priceFromAttr,
            extractValue(queryString, "pricefrom")
        )
        value.setAttribute(
            kruxTrackingAttributes.priceToAttr,
            extractValue(queryString, "priceto")
        )
        kruxService.trackPageView(
            kruxTrackingAttributes.pageId,
            value.create()
        )
        // This GTM event carries only its category, with no search parameters.
        val eventData = hashMapOf<String,Any?>()
        eventData["eventCategory"] = "app_Interaction_PI-Search"
        gtmService.pushEvent("Open_SERP", eventData)
    }

    /**
     * Joins the German labels of the options with commas and no spaces. Options labelled "A" and
     * "B" give "A,B", one option gives its label alone, and an empty list gives null.
     */
    private fun formatValue(options: List<Option>): String? {
        if (options.isEmpty()) return null

        var result = options[0].labels.de

        for (i in 1 until options.size) {
            result = String.format("%s,%s", result, options[i].labels.de)
        }

        return result
    }

    /**
     * Each push-notification method differs only in the GTM label it passes to
     * tryPushSavedSearchEvent. The success case also reports a created search job to Facebook.
     */
    override fun tryActivatePushNotification(queryString: String, jobHits: Int) {
        tryPushSavedSearchEvent("Activate_Notifications_Attempt", queryString, jobHits)
    }

    override fun activatePushNotificationWithTooManyHits(queryString: String, jobHits: Int) {
        tryPushSavedSearchEvent("Save_SearchJob_TooManyHits", queryString, jobHits)
    }

    override fun activatePushNotificationSuccess(queryString: String, jobHits: Int) {
        tryPushSavedSearchEvent("Activate_Notifications_Success_PN", queryString, jobHits)

        facebookService.trackSearchJobCreated()
    }

    override fun activatePushNotificationFailed(queryString: String, jobHits: Int) {
        tryPushSavedSearchEvent("Activate_Notifications_Failed", queryString, jobHits)
    }

    override fun deactivatePushNotificationSuccess(queryString: String, jobHits: Int) {
        tryPushSavedSearchEvent("Deactivate_Notifications_PN", queryString, jobHits)
    }

    /**
     * Sends a saved-search event in the list category, carrying the search parameters and the
     * numeric hit count of the search job.
     */
    private fun tryPushSavedSearchEvent(eventLabel: String, queryString: String, jobHits: Int) {
        val data = TrackingDataBuilder().addSearchParameters(queryString, masterDataUseCase)
            .addNumber("jobHits", jobHits)
            .build()
        gtmService.pushEvent(
            "app_Interaction_PI-List",
            eventLabel,
            data
        )
    }

    /**
     * Promoted items are tracked one by one as soon as they are met. All other top vehicles are
     * batched into a single native impression sent after the loop.
     */
    override fun trackTopVehiclesDisplay(@UserState userState: Int, topVehicles: List<TopVehicleItem>, queryString: String) {

        val gtmParams = TrackingDataBuilder()
            .addSearchParameters(queryString, masterDataUseCase)
            .build()

        val nativeBaseMap = HashMap<String, Any?>()
        nativeBaseMap["vw"] = ScreenType.SERP.id
        nativeBaseMap["vt"] = extractValue(queryString, "vehtyp") ?: ""
        nativeBaseMap["us"] = userState.toString()

        // Copies of the base map, so keys added for promoted items and for the batched impression
        // do not leak into each other.
        val nativeImpressionMap = HashMap(nativeBaseMap)
        val nativeShortListMap = HashMap(nativeBaseMap)

        val slotIds = StringBuilder()
        val vehicleIds = StringBuilder()

        topVehicles.forEach { vehicleItem ->

            if (vehicleItem.promotionType == PromotionType.PROMOTED_CAR.value) {

                // The position is 1-based, so the item at index 0 is reported as "itemPosition:
                // 1".
                gtmService.pushEvent("app_Interaction_PI-List", "View_Impression_Demand_Boost", "itemPosition: ${vehicleItem.index + 1}", gtmParams)
                // The same map is reused for each promoted item, and vehid is overwritten before
                // every push.
                nativeShortListMap["vehid"] = vehicleItem.vehicleId.toString()
                nativeTrackingService.pushEvent(
                    "/track?dom=1&chn=4&vw=1&lng={lng}&vt={vt}&aid={aid}&placement=1&algorithm=topcar&campaign=demandboostimpression",
                    nativeShortListMap
                )
            } else {

                // The comma goes before every entry but the first. Slots 5 and 7 with vehicles 10
                // and 20 give tvs "5,7" and tvehids "10,20", which stay aligned by position.
                if (slotIds.isNotEmpty()) {
                    slotIds.append(",")
                    vehicleIds.append(",")
                }
                slotIds.append(vehicleItem.slotId)
                vehicleIds.append(vehicleItem.vehicleId)
            }
        }

        nativeImpressionMap["tvs"] = slotIds.toString()
        nativeImpressionMap["tvehids"] = vehicleIds.toString()

        // The batched impression is sent only if at least one non-promoted item was seen.
        if (vehicleIds.toString().isNotEmpty()) {

            nativeTrackingService.pushEvent("/track?dom=1&chn=4&vw=1&lng={lng}&vt={vt}&aid={aid}", nativeImpressionMap)
        }
    }

    /**
     * Nothing is tracked until the full vehicle is loaded; an unknown id produces no events at
     * all.
     */
    override fun trackTopVehicleOpened(@UserState userState: Int, topVehicleItem: TopVehicleItem, queryString: String) {

        // The lookup runs on the io scheduler, and with no observeOn the callbacks below also run
        // there.
        val observable = getVehicleDetail(topVehicleItem.vehicleId).subscribeOn(schedulersProvider.io())

        val disposable = observable.subscribe(
            { vehicle ->
                Timber.d("Found detail of vehicle ${vehicle.id}")

                // The builder is kept and not built immediately, because the top-car branch adds
                // itemPosition to it later. Only events pushed after that addition carry the
                // position.
                val gtmParams = TrackingDataBuilder().addVehicleData(vehicle).addAdvancedVehicleData(vehicle, masterDataUseCase)
                gtmService.pushEvent("app_Detail_KPI", "From_List", gtmParams.build())

                val nativeParams = HashMap<String, Any?>()
                nativeParams["vw"] = ScreenType.SERP.id
                nativeParams["vehid"] = topVehicleItem.vehicleId
                nativeParams["vt"] = extractValue(queryString, "vehtyp") ?: ""
                nativeParams["us"] = userState.toString()

                val position = topVehicleItem.index + 1
                var labelPart = ""
                val nativeEvent: String

                // The promotion type chooses the GTM event and native template. Top cars send a
                // slot and a slotId label. Promoted cars send a demand-boost click. Any other type
                // sends only the native event, with no extra GTM event.
                if (topVehicleItem.promotionType == PromotionType.TOP_CAR.value) {
                    nativeParams["slot"] = topVehicleItem.slotId
                    gtmParams.add("itemPosition", position)
                    labelPart = "slotId:${topVehicleItem.slotId} # itemPosition: $position"

                    gtmService.pushEvent(
                        "app_Interaction_PI-TopCar",
                        "Click_TopCar",
                        labelPart,
                        gtmParams.build()
                    )

                    nativeEvent = "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&us={1}&slot=0&vehid=0"
                } else if (topVehicleItem.promotionType == PromotionType.PROMOTED_CAR.value) {
                    labelPart = "#itemPosition: $position"
                    gtmService.pushEvent("app_Interaction_PI-List", "Click_Demand_Boost", labelPart, gtmParams.build())
                    nativeEvent = "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&vehid=0&placement=1&algorithm=topcar&campaign=demandboostclick"
                } else {
                    nativeEvent = "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&us={1}&slot=0&vehid=0"
                }
                nativeTrackingService.pushEvent(nativeEvent, nativeParams)

                // A second native event repeats the view-4 shortlist event of eventOpenDetail for
                // the loaded vehicle.
                val nativeParamsShortList = HashMap<String, Any?>()
                nativeParamsShortList["vw"] = 4
                nativeParamsShortList["vt"] = vehicle.vehicleTypeId
                nativeParamsShortList["qs"] = encodeVehicleIdString(vehicle.id)
                nativeTrackingService.pushEvent(
                    "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}",
                    nativeParamsShortList
                )
            },
            { error ->
                Timber.d(error)
            }
        )
        compositeDisposable.add(disposable)
    }

    /**
     * Returns an empty string when encoding yields null, so the qs parameter is never null.
     */
    private fun encodeVehicleIdString(vehicleId: Int): String {
        val concatenated = java.lang.String.format("vehid=%s", vehicleId)
        return stringManipulationService.encode(concatenated) ?: ""
    }

    override fun facebookTrackSerpPage(queryString: String, vehicleIds: List<Int>) {
        facebookService.trackSerpPage(queryString, vehicleIds)
    }

    /**
     * Sends only the screen name, with no search or vehicle data.
     */
    override fun trackScreenShotTaken(screenName: String) {
        val gtmParams = TrackingDataBuilder()
        gtmParams.add("englishScreenName", screenName)
        gtmService.pushEvent("app_Interaction_PI-Static", "Take_Screenshot", gtmParams.build())
    }

    /**
     * Reports a vehicle's package score with its position. The GTM label uses the same format as
     * eventOpenDetail.
     */
    override fun trackVisibilityPackage(
        vehicleId: Int,
        queryString: String,
        totalMatches: Int,
        position: Int,
        filterOptionSelected: String?
    ) {
        // Resolved before the asynchronous lookup, so the callback only reads the final label
        // value.
        val sortingOption = filterOptionSelected.takeUnless { it.isNullOrEmpty() } ?: "standard"

        val observable = getVehicleDetail(vehicleId).subscribeOn(schedulersProvider.io())

        val disposable = observable.subscribe(
            { vehicle ->

                val gtmParams = TrackingDataBuilder()
                    .addVehicleData(vehicle)
                    .addAdvancedVehicleData(vehicle, masterDataUseCase)
                    .addSearchParameters(queryString, masterDataUseCase)
                    .addVisibilityData(vehicle, totalMatches, position)

                gtmService.pushEvent(
                    "app_Interaction_PI-List",
                    "PackageScore",
                    "vehiclePosition:$position" +
                        "|sortingOption:$sortingOption",
                    gtmParams.build()
                )

                Timber.d("Tracked vehicle with id: $vehicleId")
            },
            { error ->
                Timber.e(error)
            }
        )
        compositeDisposable.add(disposable)
    }
}
