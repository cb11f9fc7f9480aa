/*
 * Holds the vehicle and display texts of a requested invitation until refresh resolves it.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations

data class RequestItem(val vehicleId: Int, val vehicleInfo: String?, val dealerInfo: String?)
