/*
 * Holds a country choice for address editing, displayed by its name alone.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.uimodels

data class CountryUiModel(val iso2Code: String, val countryName: String) {
    override fun toString() = countryName
}
