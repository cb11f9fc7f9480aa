package ch.welnezo.feature.rating.ui

import ch.welnezo.core.localization.LocalizationUseCase

/** The rating form's texts, looked up anew on each call. */
class RatingFormTranslator(private val localizationUseCase: LocalizationUseCase) {
    fun text(key: String) = localizationUseCase.localize("dealerRating.form.$key")

    fun errorOpenLink() = text("openLinkError")
}
