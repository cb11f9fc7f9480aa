package ch.welnezo.feature.qualilogoinformationpage.data

/**
 * The closing text of the page, shown without a title.
 */
data class QualiLogoInformationPageTextItemFooter(
    val text: String,
) : QualiLogoInformationPageTextItem
