/*
 * Holds a string value plus an optional second message that defaults to null.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class CopyText(
    val value: String,
    val toastMessage: String? = null
)
