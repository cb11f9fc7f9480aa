/*
 * Web page screen view model whose only behaviour beyond BaseViewModel is reporting screenshots to
 * the tracking service. The screenshot path is ignored.
 */
package ch.welnezo.welnezo.presentation.webview

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.ITrackingService

class WebViewViewModelImpl(
    localizationService: ILocalizationService,
    private val trackingService: ITrackingService) : BaseViewModel(localizationService), WebViewViewModel {

    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken()
    }
}
