/*
 * Country record with ISO codes, a description and phone code fields, exposed to callers through
 * CountryModel.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.CountryModel

/**
 * Without SerializedName, JSON keys map through the Gson field naming policy, which by default
 * uses the property names as written.
 */
data class Country(
    override val id: Int,
    override val iso2Code: String,
    override val iso3Code: String,
    override val description: String,
    override val phoneCountryCode: String,
    override val phoneMask: String,
    override val phoneCountryCodeShort: String
) : CountryModel
