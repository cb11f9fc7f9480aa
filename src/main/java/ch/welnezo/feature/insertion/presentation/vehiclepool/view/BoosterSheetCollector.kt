package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for booster events.
 * Opens the booster bottom sheet with the clicked listing item.
 */
internal class BoosterSheetCollector(
    private val fragment: InsertionVehiclePoolFragment
) : FlowCollector<MyListingUiModel.MyListingItemUiModel> {

    override suspend fun emit(value: MyListingUiModel.MyListingItemUiModel) {
        // The clicked item is passed whole so the sheet can use its listing data.
        fragment.showBoosterBottomSheet(value)
    }
}
