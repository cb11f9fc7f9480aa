/*
 * Collects all page texts from the translator into one QualiLogoInformationPageTexts value for the
 * activity, and keeps no state of its own.
 */
package ch.welnezo.feature.qualilogoinformationpage.ui

import androidx.lifecycle.ViewModel

import ch.welnezo.feature.qualilogoinformationpage.data.QualiLogoInformationPageTexts

import javax.inject.Inject

class QualiLogoInformationPageViewModel @Inject constructor(
    private val translation: QualiLogoInformationPageTranslator
) : ViewModel() {

    /**
     * Makes twelve translator lookups per call and builds a new object each time. The activity
     * calls this on every onStart, so the texts are never cached here.
     */
    fun getTextContent(): QualiLogoInformationPageTexts {
        return QualiLogoInformationPageTexts(
            navbarText = translation.navBarText(),
            textPageTitle = translation.pageTitle(),
            textPageSubtitle = translation.pageSubtitle(),
            textWarrantyTitle = translation.warrantyTitle(),
            textWarrantyDescription = translation.warrantyDescription(),
            textMfkTitle = translation.mfkTitle(),
            textMfkDescription = translation.mfkDescription(),
            textNoAccidentTitle = translation.noAccidentTitle(),
            textNoAccidentDescription = translation.noAccidentDescription(),
            textRatingTitle = translation.ratingTitle(),
            textRatingDescription = translation.ratingDescription(),
            textOutro = translation.outro()
        )
    }
}
