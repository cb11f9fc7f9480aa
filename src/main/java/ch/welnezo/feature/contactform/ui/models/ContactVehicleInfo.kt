package ch.welnezo.feature.contactform.ui.models

/**
 * Immutable summary of the vehicle being contacted about.
 */
data class ContactVehicleInfo(
    val thumbnail: String?,
    val name: String,
    val dateMileage: String,
    val price: String
)
