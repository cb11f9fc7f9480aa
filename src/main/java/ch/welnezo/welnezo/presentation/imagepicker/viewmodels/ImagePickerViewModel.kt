/*
 * Holds the three texts of the camera-or-gallery sheet. Each property is a getter that calls
 * localize on every read, so nothing is cached and a language change shows on the next read.
 */
package ch.welnezo.welnezo.presentation.imagepicker.viewmodels

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.ITrackingService

/**
 * Texts of the sheet offering camera or gallery.
 */
class ImagePickerViewModel(
    localizationService: ILocalizationService,
    @Suppress("unused") private val mTrackingService: ITrackingService
) : BaseViewModel(localizationService) {
    val title: String get() = localize("mylistings.images.title")
    val cameraButtonTitle: String get() = localize("mylistings.images.camera")
    val galleryButtonTitle: String get() = localize("mylistings.images.gallery")
}
