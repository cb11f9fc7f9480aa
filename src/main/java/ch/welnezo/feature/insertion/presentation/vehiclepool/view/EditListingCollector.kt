/*
 * Turns each emitted listing id into navigation to the edit screen through the fragment's
 * navigator, passing along the fragment's result launcher for that screen.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for edit listing events.
 * Navigates to the edit listing screen.
 */
internal class EditListingCollector(
    private val fragment: InsertionVehiclePoolFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // With no context, as when the fragment is not attached, the id is dropped and never
        // retried.
        fragment.context?.let {
            fragment.insertionFeatureNavigator.navigateEditListing(
                it,
                value,
                false,
                fragment.startForResultEditListing
            )
        }
    }
}
