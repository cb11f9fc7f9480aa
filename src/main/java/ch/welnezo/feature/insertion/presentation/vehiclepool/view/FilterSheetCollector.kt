/*
 * Fills the fragment's filter sheet adapter with the emitted filter options and shows the sheet.
 * It then cancels the passed scope, which stops this collection and any other coroutine running in
 * that scope.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetFilterUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class FilterSheetCollector(
    private val fragment: InsertionVehiclePoolFragment,
    private val scope: CoroutineScope
) : FlowCollector<List<BottomSheetFilterUiModel>> {
    override suspend fun emit(data: List<BottomSheetFilterUiModel>) {
        fragment.bottomSheetFilterAdapter.submitList(data)
        fragment.bottomSheetFilter.show()
        // Only the first emission is needed to show the sheet.
        scope.cancel()
    }
}
