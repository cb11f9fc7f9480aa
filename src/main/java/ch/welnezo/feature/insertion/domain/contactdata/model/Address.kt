/*
 * Domain contract for a stored address with its owner, type, location coordinates, contact fields
 * and phone numbers; unlike SavedAddress, zip and poBox are non-null here.
 */
package ch.welnezo.feature.insertion.domain.contactdata.model

interface Address {
    val id: Int
    val addressType: Int
    val userId: Int
    val gender: Int
    val stateId: Int
    val longitude: Double
    val latitude: Double
    val isLocationExact: Boolean
    val countryCode: String
    val firstname: String
    val lastname: String
    val companyName: String
    val additionalInfo: String
    val street: String
    val poBox: Int
    val zip: Int
    val city: String
    val phoneNumbers: List<PhoneNumber>
    val email: String
    val url: String
    val adBlock: Boolean
}
