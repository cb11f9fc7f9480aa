/*
 * Posts loaded visited vehicle ids to the view model's stream only when the list is non-empty and
 * the visited-vehicles API flag is on.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import ch.welnezo.feature.serp.view.uimodel.VisitedVehiclesLoaded

internal class VisitedVehiclesLoadedHandler(
    private val viewModel: SearchResultPageViewModelImpl
) : (List<Int>) -> Unit {
    override fun invoke(vehicleList: List<Int>) {
        if (vehicleList.isNotEmpty() && viewModel.tracesService.isVisitedVehiclesApiEnabled) {
            viewModel._visitedVehiclesLoaded.postValue(VisitedVehiclesLoaded(vehicleList))
        }
    }
}
