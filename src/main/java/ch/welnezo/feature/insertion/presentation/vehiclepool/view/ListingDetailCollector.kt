/*
 * Starts the listing detail activity for each emitted listing id, building its intent from the
 * fragment's current context.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.feature.insertion.presentation.listingdetail.views.MyListingDetailActivity
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Collector for listing detail events.
 * Navigates to MyListingDetailActivity.
 */
internal class ListingDetailCollector(
    private val fragment: InsertionVehiclePoolFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        Timber.d("observeData() listingId = $value")
        // Without an attached context the id is still logged, but no activity starts and the event
        // is lost.
        fragment.context?.let {
            it.startActivity(MyListingDetailActivity.createMyListingDetailIntent(it, value))
        }
    }
}
