/*
 * Sends the make picker's filter events to the tag manager service, all under the same category,
 * app_Interaction_PI-Search.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.services

import android.app.Application
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

class SearchMakeTrackingServiceImpl(
    application: Application,
    private val gtmService: IGtmService
) : BaseTrackingService(application, gtmService), SearchMakeTrackingService {

    override fun startFilterMake() {
        // Starting a filter carries no parameters, so an empty map is sent.
        gtmService.pushEvent("app_Interaction_PI-Search", "Start_Filter_Make", HashMap())
    }

    override fun selectMakeFromFilterResult(option: SearchMakeOptionUiModel) {
        // The chosen option's value is sent under the key makeId.
        gtmService.pushEvent("app_Interaction_PI-Search", "Select_Make_From_Filter", hashMapOf<String, Any>("makeId" to option.value))
    }
}
