/*
 * Closed set of contact variants: a phone number, an HTML description string, or a location entry
 * that carries no data.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.shared.vehicle.models.PhoneNumber

sealed class ContactData {
    data class PhoneData(
        @JvmField val phoneNumber: PhoneNumber
    ) : ContactData()

    data class EmailData(
        @JvmField val descHtmlText: String
    ) : ContactData()

    class LocationData : ContactData()
}
