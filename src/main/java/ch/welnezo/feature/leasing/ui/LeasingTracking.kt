/*
 * Declares the three analytics events the leasing flow reports: request, close and submit.
 */
package ch.welnezo.feature.leasing.ui

interface LeasingTracking {
    fun trackRequestLeasingDealer(trackingUrl: String, vehicleId: Int)
    fun trackCloseLeasingDealer()
    fun trackSubmitLeasingDealer(vehicleId: Int, leasingCalculatorName: String)
}
