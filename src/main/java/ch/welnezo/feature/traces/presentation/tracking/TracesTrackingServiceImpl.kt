/*
 * Forwards visited-vehicle tracking calls to the injected IGtmService. A screen view sends a
 * "screenview" event that carries the English screen name, and also the push token in two parts
 * when a token is given; it then reports the screen itself. Each interaction call sends one event
 * built from the shared category and an action, and the two filter calls also send a label.
 */
package ch.welnezo.feature.traces.presentation.tracking

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import javax.inject.Inject

class TracesTrackingServiceImpl @Inject constructor(
    private val gtmService: IGtmService
) : TracesTrackingService {

    override fun trackScreenView(englishScreenName: String, deviceToken: String?) {
        val additionalMap = mutableMapOf<String, Any>(
            ENGLISH_SCREEN_NAME to englishScreenName
        )
        // A null or empty token adds no token entries, so the event carries only the screen name.
        if (!deviceToken.isNullOrEmpty()) {
            // The push token is reported in two parts, split after the first 100 characters
            additionalMap["push_token_part1"] = deviceToken.substring(0, 100)
            additionalMap["push_token_part2"] = deviceToken.substring(100)
        }
        gtmService.pushEvent(
            SCREEN_VIEW,
            additionalMap
        )
        // This runs after the event push, so each screen view makes two calls to the service.
        gtmService.trackScreen(englishScreenName)
    }

    override fun openVehicle() {
        gtmService.pushEvent(
            TracesTrackingService.CATEGORY,
            TracesTrackingService.ACTION_OPEN_VISITED_VEHICLE
        )
    }

    override fun openPriceDroppedVehicle() {
        gtmService.pushEvent(
            TracesTrackingService.CATEGORY,
            TracesTrackingService.ACTION_OPEN_PRICE_DROPPED_VEHICLE
        )
    }

    override fun filterPriceDroppedVehicles() {
        gtmService.pushEvent(
            TracesTrackingService.CATEGORY,
            TracesTrackingService.ACTION_FILTER_VISITED_VEHICLES,
            TracesTrackingService.PRICE_REDUCTION_LABEL
        )
    }

    override fun filterAllVisitedVehicles() {
        gtmService.pushEvent(
            TracesTrackingService.CATEGORY,
            TracesTrackingService.ACTION_FILTER_VISITED_VEHICLES,
            TracesTrackingService.ALL_LABEL
        )
    }

    companion object {
        private const val ENGLISH_SCREEN_NAME = "englishScreenName"
        private const val SCREEN_VIEW = "screenview"
    }
}
