/*
 * Backs the new-car screen by sending screen, screenshot and button-tap events to the tracking
 * service and building the displayed content. The screen event includes the current notification
 * token on each resume. The UI model comes from the transformer, and the action bar title from the
 * localization service.
 */
package ch.welnezo.welnezo.presentation.newcar

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.newcar.services.NewCarTrackingService
import ch.welnezo.welnezo.presentation.newcar.transformers.NewCarTransformer
import ch.welnezo.welnezo.presentation.newcar.uimodels.NewCarUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.core.android.notification.NotificationUseCase

class NewCarViewModelImpl(
    private val trackingService: NewCarTrackingService,
    localizationService: ILocalizationService,
    private val transformer: NewCarTransformer,
    private val notificationUseCase: NotificationUseCase
) : BaseViewModel(localizationService), NewCarViewModel {

    override fun onResume() {
        super.onResume()
        trackingService.trackScreen(R.string.screen_new_cars, notificationUseCase.getCurrentToken())
    }

    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_new_cars)
    }

    override fun openNewCar() = trackingService.openNewCar()

    /**
     * Calls the transformer on each request and does not cache the result.
     */
    override fun getNewCar(): NewCarUiModel = transformer.transform()

    /**
     * Localized once when the view model is built, so a later language change is not reflected
     * here.
     */
    override val actionBarTitle: String = localizationService.localize("newcarsearch.navbartitle")
}
