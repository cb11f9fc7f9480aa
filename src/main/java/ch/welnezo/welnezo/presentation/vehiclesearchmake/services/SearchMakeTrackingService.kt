/*
 * Tracking contract for the make picker's filter: one event when filtering starts and one when a
 * make is picked from its results.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.services

import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.shared.services.ITrackingService

interface SearchMakeTrackingService : ITrackingService {
    fun startFilterMake()
    fun selectMakeFromFilterResult(option: SearchMakeOptionUiModel)
}
