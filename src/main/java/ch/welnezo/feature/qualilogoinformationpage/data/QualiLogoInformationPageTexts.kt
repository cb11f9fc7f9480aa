/*
 * Fixed set of strings for one information page: a navbar label, a title and subtitle, four
 * title/description pairs, and a closing outro.
 */
package ch.welnezo.feature.qualilogoinformationpage.data

/**
 * Data class equality compares all twelve strings.
 */
data class QualiLogoInformationPageTexts(
    val navbarText: String,
    val textPageTitle: String,
    val textPageSubtitle: String,
    val textWarrantyTitle: String,
    val textWarrantyDescription: String,
    val textMfkTitle: String,
    val textMfkDescription: String,
    val textNoAccidentTitle: String,
    val textNoAccidentDescription: String,
    val textRatingTitle: String,
    val textRatingDescription: String,
    val textOutro: String,
)
