/*
 * Contact button with required action and iconID; being no data class, it compares by reference.
 */
package ch.welnezo.vehicledetailfeature.data.models

class VehicleDetailButton(
    val description: String? = null,
    val phoneNumber: String? = null,
    val action: Int,
    val iconID: Int
)
