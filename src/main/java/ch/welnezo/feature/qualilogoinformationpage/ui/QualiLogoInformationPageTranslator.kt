/*
 * Turns fixed localization keys for the information page into display strings through
 * LocalizationUseCase, with one method per text.
 */
package ch.welnezo.feature.qualilogoinformationpage.ui

import ch.welnezo.core.localization.LocalizationUseCase

import javax.inject.Inject

/**
 * Built by the provider in QualiLogoInformationPageModule, which passes the use case in directly.
 */
class QualiLogoInformationPageTranslator @Inject constructor(
    private
    val localizationUseCase: LocalizationUseCase
) {

    /**
     * Each method calls localize again on every call and caches nothing, so a text reflects
     * whatever the use case returns at that moment.
     */
    fun navBarText(): String {
        return localizationUseCase.localize("vehicleDetail.qualiLogo.infopage.navbar.text")
    }

    fun pageTitle(): String {
        return localizationUseCase.localize("vehicleDetail.qualiLogo.infopage.title")
    }

    fun pageSubtitle(): String {
        return localizationUseCase.localize("vehicleDetail.qualiLogo.infopage.subtitle")
    }

    fun warrantyTitle(): String {
        return localizationUseCase.localize("vehicleDetail.qualiLogo.infopage.warranty.title")
    }

    fun warrantyDescription(): String {
        return localizationUseCase.localize("vehicleDetail.qualiLogo.infopage.warranty.description")
    }

    fun mfkTitle(): String {
        return localizationUseCase.localize("vehicleDetail.qualiLogo.infopage.mfk.title")
    }

    fun mfkDescription(): String {
        return localizationUseCase.localize("vehicleDetail.qualiLogo.infopage.mfk.description")
    }

    fun noAccidentTitle(): String {
        return localizationUseCase.localize("vehicleDetail.qualiLogo.infopage.noaccident.title")
    }

    fun noAccidentDescription(): String {
        return localizationUseCase.localize("vehicleDetail.qualiLogo.infopage.noaccident.description")
    }

    fun ratingTitle(): String {
        return localizationUseCase.localize("vehicleDetail.qualiLogo.infopage.rating.title")
    }

    fun ratingDescription(): String {
        return localizationUseCase.localize("vehicleDetail.qualiLogo.infopage.rating.description")
    }

    /**
     * This is the only text without a title and description pair, and the activity shows it as the
     * list footer.
     */
    fun outro(): String {
        return localizationUseCase.localize("vehicleDetail.qualiLogo.infopage.outro")
    }
}
