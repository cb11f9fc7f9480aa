/*
 * Lists the analytics events the Auto Zurich screen can report.
 */
package ch.welnezo.welnezo.presentation.autozurich.tracking

interface AutoZurichTrackingService {
    fun trackScreenView(id: Int)

    fun trackView(key: String)

    fun trackBackView(key: String)

    fun showVehicles(queryString: String)

    fun viewFairScreen(timeInSeconds: Int)
}
