package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import androidx.paging.PagingData
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the listing paging data.
 * Submits new paging data to [InsertionVehiclePoolFragment.listingAdapter]
 * and assigns it to the RecyclerView.
 */
internal class MyListingPagingDataCollector(
    private val fragment: InsertionVehiclePoolFragment
) : FlowCollector<PagingData<MyListingUiModel>> {

    /**
     * submitData suspends while this PagingData is active, so a new emission must reach here to
     * replace it; passing the fragment lifecycle ties collection to it. Reassigning the adapter
     * each time is harmless.
     */
    override suspend fun emit(value: PagingData<MyListingUiModel>) {
        fragment.listingAdapter.submitData(fragment.lifecycle, value)
        fragment.binding.recyclerView.adapter = fragment.listingAdapter
    }
}
