/*
 * Domain contract for a phone type, pairing an id with a description.
 */
package ch.welnezo.feature.insertion.domain.contactdata.model

interface PhoneType {
    val id: Int
    val description: String
}
