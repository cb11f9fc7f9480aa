/*
 * Declares the tracking calls for the visited-vehicles screen and the category, action and label
 * strings that implementations send; the two filter calls share one action and differ only in
 * their label.
 */
package ch.welnezo.feature.traces.presentation.tracking

interface TracesTrackingService {
    fun trackScreenView(englishScreenName: String, deviceToken: String?)

    fun openVehicle()
    fun openPriceDroppedVehicle()
    fun filterPriceDroppedVehicles()
    fun filterAllVisitedVehicles()

    companion object {
        const val CATEGORY = "app_Interaction_PI-VisitedVehicles"
        const val ACTION_OPEN_VISITED_VEHICLE = "Last_Visited_Vehicle"
        const val ACTION_OPEN_PRICE_DROPPED_VEHICLE = "Last_Visited_Vehicle_With_Pricereduction"
        const val ACTION_FILTER_VISITED_VEHICLES = "Filter_Last_Visited_Vehicles"
        const val PRICE_REDUCTION_LABEL = "PriceReduction"
        const val ALL_LABEL = "All"
    }
}
