/*
 * Domain contract for one phone number: a numeric type and the number text.
 */
package ch.welnezo.feature.insertion.domain.contactdata.model

interface PhoneNumber {
    val type: Int
    val nr: String
}
