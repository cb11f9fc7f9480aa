/*
 * Immutable pair of an integer snackbar type code and its message.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleSnackbar(val type: Int, val message: String)
