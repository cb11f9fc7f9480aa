/*
 * Holds a display label paired with an integer action identifier.
 */
package ch.welnezo.vehicledetailfeature.data.models.responses

data class CreditUiModel(
    val label: String,
    val actionId: Int
)
