/*
 * Sends the price estimation flow's analytics events through the GTM service, and for the input
 * submit also through the Branch service. Each screen view pushes a "screenview" event and then
 * records the screen itself. The event's variables hold the screen name and, when a device token
 * is given, that token split in two. Interaction events all use the category
 * app_Interaction_PI-Insertion, with a separate action name for each step.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.tracking

import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

import javax.inject.Inject

class PriceEstTrackingImpl @Inject constructor(
    private val gtmService: IGtmService,
    private val branchService: BranchService,
) : PriceEstTracking {

    override fun trackScreenViewInput(deviceToken: String?) {
        val vars = mutableMapOf<String, Any>()
        if (!deviceToken.isNullOrEmpty()) {
            // A non-empty token is split at character 100, so a 160-character token gives part1 of
            // 100 characters and part2 of 60. substring(0, 100) needs at least 100 characters
            // here.
            vars["push_token_part1"] = deviceToken.substring(0, 100)
            vars["push_token_part2"] = deviceToken.substring(100)
        }
        vars["englishScreenName"] = PriceEstTracking.PRICE_ESTIMATION_SCREEN_VIEW_INPUT
        gtmService.pushEvent("screenview", vars)
        gtmService.trackScreen(PriceEstTracking.PRICE_ESTIMATION_SCREEN_VIEW_INPUT)
    }

    override fun trackScreenViewOutput(deviceToken: String?) {
        val vars = mutableMapOf<String, Any>()
        if (!deviceToken.isNullOrEmpty()) {
            vars["push_token_part1"] = deviceToken.substring(0, 100)
            vars["push_token_part2"] = deviceToken.substring(100)
        }
        vars["englishScreenName"] = PriceEstTracking.PRICE_ESTIMATION_SCREEN_VIEW_OUTPUT
        gtmService.pushEvent("screenview", vars)
        gtmService.trackScreen(PriceEstTracking.PRICE_ESTIMATION_SCREEN_VIEW_OUTPUT)
    }

    override fun startPriceEstimation() {
        gtmService.pushEvent(
            "app_" +
                "Interaction" + "_" + "PI" + "-" + "Insertion",
            "Start_Price_Estimation"
        )
    }

    override fun chooseVersion(value: String) {
        gtmService.pushEvent(
            "app_" +
                "Interaction" + "_" + "PI" + "-" + "Insertion",
            "PE_Input_ChooseVersion",
            "Value: $value"
        )
    }

    override fun inputSubmit() {
        gtmService.pushEvent(
            "app_" +
                "Interaction" + "_" + "PI" + "-" + "Insertion",
            "PE_Input_Submit"
        )
        // Within this class, only this action is also reported to Branch, and that happens after
        // the GTM event.
        branchService.trackEvent(BranchService.Event.PriceEstimationInputSubmit)
    }

    override fun outputStartList() {
        gtmService.pushEvent(
            "app_" +
                "Interaction" + "_" + "PI" + "-" + "Insertion",
            "PE_Output_StartList"
        )
    }
}
