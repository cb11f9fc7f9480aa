/*
 * Flow collector that hands each emitted list of edit options to the fragment's edit sheet adapter
 * and then shows that sheet, repeating both steps for every emission.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetEditUiModel
import kotlinx.coroutines.flow.FlowCollector

class EditSheetCollector(
    private val fragment: InsertionVehiclePoolFragment
) : FlowCollector<List<BottomSheetEditUiModel>> {
    override suspend fun emit(data: List<BottomSheetEditUiModel>) {
        fragment.bottomSheetEditAdapter.submitList(data)
        fragment.bottomSheetEdit.show()
    }
}
