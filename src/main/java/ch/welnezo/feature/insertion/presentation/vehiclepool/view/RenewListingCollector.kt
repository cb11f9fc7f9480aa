package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for renew listing events.
 * Navigates to the renew listing screen.
 */
internal class RenewListingCollector(
    private val fragment: InsertionVehiclePoolFragment
) : FlowCollector<Int> {

    /**
     * The value is a listing id; a detached fragment drops the event without navigating.
     */
    override suspend fun emit(value: Int) {
        fragment.context?.let {
            fragment.insertionFeatureNavigator.navigateRenewListing(
                it,
                value,
                fragment.startForResultRenewListing
            )
        }
    }
}
