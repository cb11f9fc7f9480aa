/*
 * Supplies the about screen's data and tracking. loadAbout defers the transformer call until
 * subscription, so it runs on the caller's scheduler (io in the activity). The title is returned
 * synchronously. Screen views are tracked with the current notification token.
 */
package ch.welnezo.welnezo.presentation.about

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.about.transformers.AboutTransformer
import ch.welnezo.welnezo.presentation.about.uimodels.AboutUiModel
import ch.welnezo.welnezo.presentation.base.BaseViewModelImpl
import ch.welnezo.welnezo.shared.services.ITrackingService
import ch.welnezo.core.android.notification.NotificationUseCase

import io.reactivex.Single

import javax.inject.Inject

class AboutViewModelImpl @Inject constructor(
    private val transformer: AboutTransformer,
    private val trackingService: ITrackingService,
    private val notificationUseCase: NotificationUseCase
) : AboutViewModel, BaseViewModelImpl() {

    /**
     * fromCallable turns an exception thrown by the transformer into the Single's error.
     */
    override fun loadAbout(): Single<AboutUiModel> = Single.fromCallable { transformer.transformAboutUiModel() }

    override fun getActionBarTitle(): String = transformer.getActionBarTitle()

    override fun trackScreenView() {
        trackingService.trackScreen(R.string.screen_about_scout24, notificationUseCase.getCurrentToken())
    }
}
