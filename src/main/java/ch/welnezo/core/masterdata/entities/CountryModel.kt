/*
 * Read-only country record with codes, description and phone fields; implementations supply the
 * values.
 */
package ch.welnezo.core.masterdata.entities

interface CountryModel {
    val id: Int
    val iso2Code: String
    val iso3Code: String
    val description: String
    val phoneCountryCode: String
    val phoneMask: String
    val phoneCountryCodeShort: String
}
