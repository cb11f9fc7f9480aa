/*
 * The class is concrete and defines only openNewCar, so trackScreen and trackScreenshotTaken come
 * from BaseTrackingService. openNewCar pushes one fixed category and action to the GTM service
 * held by that base class.
 */
package ch.welnezo.welnezo.presentation.newcar.services

import android.app.Application
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

class NewCarTrackingServiceImpl(application: Application, gtmService: IGtmService) :
    BaseTrackingService(application, gtmService), NewCarTrackingService {

    override fun openNewCar() =
        mGtmService.pushEvent(IGtmService.Category.INTERACTION_PI_NEW_CAR, IGtmService.Action.VIEW_NEW_CAR_INFO)
}
