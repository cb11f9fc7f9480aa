/*
 * Domain contract for the address fields sent when saving, copied field by field into the save
 * request; zip and poBox may be null.
 */
package ch.welnezo.feature.insertion.domain.contactdata.model

interface SavedAddress {
    val gender: Int
    val firstname: String
    val lastname: String
    val phoneNumbers: List<PhoneNumber>
    val zip: Int?
    val street: String
    val city: String
    val countryCode: String
    val companyName: String
    val poBox: Int?
    val additionalInfo: String
}
