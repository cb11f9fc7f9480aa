/*
 * Fills the localized gallery page-title template with the position and count as plain decimal
 * text. The position is inserted exactly as given, with nothing added to it.
 */
package ch.welnezo.vehicledetailfeature.ui.gallery

import ch.welnezo.core.localization.LocalizationUseCase
import javax.inject.Inject

class GalleryDetailTranslator @Inject constructor(private val localizationUseCase: LocalizationUseCase) {
    /** "{0} of {1}", e.g. 2 of 5. */
    fun getGalleryPageTitle(position: Int, count: Int) = localizationUseCase.localize("vehicleDetail.gallery.pageTitle")
        .replace("{0}", "$position").replace("{1}", "$count")
}
