/*
 * Sends the model picker's filter events to the tag manager service, all under the same category,
 * app_Interaction_PI-Search.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.services

import android.app.Application
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

class SearchModelTrackingServiceImpl(
    application: Application,
    private val gtmService: IGtmService
) : BaseTrackingService(application, gtmService), SearchModelTrackingService {

    override fun startFilterModel() {
        // Starting a filter carries no parameters, so an empty map is sent.
        gtmService.pushEvent("app_Interaction_PI-Search", "Start_Filter_Model", HashMap())
    }

    override fun selectModelFromFilterResult(model: SearchModelOptionUiModel) {
        // The chosen option's value is sent under the key modelId.
        gtmService.pushEvent("app_Interaction_PI-Search", "Select_Model_From_Filter", hashMapOf<String, Any>("modelId" to model.value))
    }
}
