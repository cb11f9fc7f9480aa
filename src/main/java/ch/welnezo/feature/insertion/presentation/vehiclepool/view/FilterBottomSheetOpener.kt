package ch.welnezo.feature.insertion.presentation.vehiclepool.view

/**
 * Zero-arg () -> Unit delegate for the listing adapter.
 * Opens the filter bottom sheet.
 */
internal class FilterBottomSheetOpener(
    private val fragment: InsertionVehiclePoolFragment
) : () -> Unit {

    /**
     * Lets the adapter trigger the filter sheet without holding the fragment directly.
     */
    override fun invoke() = fragment.openFilterBottomSheet()
}
