/*
 * Immutable value holder pairing one title with its description text.
 */
package ch.welnezo.feature.qualilogoinformationpage.data

data class QualiLogoInformationPageTextItemNormal(
    val title: String,
    val description: String,
) : QualiLogoInformationPageTextItem
