/*
 * Reports each start-up alert and update prompt as an event through the injected IGtmService, with
 * the same first argument for all of them. The retired and outdated alerts send only an action
 * name. The soon-expired alert adds a data map with the user's answer, and in-app updates pass the
 * answer as a plain third argument.
 */
package ch.welnezo.welnezo.startup.tracking

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateType
import javax.inject.Inject

class AppStartUpTrackingImpl @Inject constructor(private val gtmService: IGtmService) : AppStartUpTracking {

    companion object {
        private const val RESPONSE_UPDATE = "Update"
        private const val RESPONSE_LATER = "Later"
    }

    override fun trackAppRetiredAlert() {
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRetirement_Alert4_AppRetired",
        )
    }

    override fun trackAppOutdatedAlert() {
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRetirement_Alert3_AppOutOfDate",
        )
    }

    override fun trackAppSoonExpiredAlert(isAccepted: Boolean) {
        // An accepted alert maps to Update and any other answer to Later, stored under
        // appRetirementResponse.
        val dataMap = GtmDataBuilder()
            .add(
                "appRetirementResponse",
                if (isAccepted) RESPONSE_UPDATE else RESPONSE_LATER,
            ).create()
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "AppRetirement_Alert2_PleaseUpdate",
            dataMap,
        )
    }

    /**
     * Any type other than FLEXIBLE is reported as InAppUpdate_Immediate. For example, a declined
     * FLEXIBLE prompt sends InAppUpdate_Flexible with Decline.
     */
    override fun trackInAppUpdate(updateType: InAppUpdateType, isAccepted: Boolean) {
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            if (updateType == InAppUpdateType.FLEXIBLE) {
                "InAppUpdate_Flexible"
            } else {
                "InAppUpdate_Immediate"
            },
            if (isAccepted) "Accept" else "Decline",
        )
    }
}
