/*
 * Exposes the success screen's texts as getters, so each read looks them up again through the
 * translator.
 */
package ch.welnezo.feature.rating.ui

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class RatingFormSuccessViewModel @Inject constructor(private val translator: RatingFormTranslator) : ViewModel() {
    val title get() = translator.text("success.title")
    val text get() = translator.text("success.text")
    val navigationTitle get() = translator.text("navigationTitle")
}
