/*
 * Tracking contract for the model picker's filter: one event when filtering starts and one when a
 * model is picked from its results.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.services

import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.shared.services.ITrackingService

interface SearchModelTrackingService : ITrackingService {
    fun startFilterModel()
    fun selectModelFromFilterResult(model: SearchModelOptionUiModel)
}
