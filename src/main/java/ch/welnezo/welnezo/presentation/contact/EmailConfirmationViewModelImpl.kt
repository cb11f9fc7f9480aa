/*
 * Gives the confirmation page its title and texts from the localization service. It opens the
 * vehicle's insurance link in a web view after tracking the click.
 */
package ch.welnezo.welnezo.presentation.contact

import android.app.Activity
import ch.welnezo.welnezo.presentation.contact.services.EmailConfirmationTrackingService
import ch.welnezo.welnezo.presentation.contact.uimodels.EmailConfirmationUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import io.reactivex.Single
import javax.inject.Inject

/**
 * Texts of the page shown after a mail to the seller; its link opens the vehicle's insurance offer.
 */
class EmailConfirmationViewModelImpl @Inject constructor(
    private val localizationService: ILocalizationService,
    private val trackingService: EmailConfirmationTrackingService
) : BaseViewModel(localizationService), EmailConfirmationViewModel {

    /**
     * Localized once, when the view model is built, not on each read.
     */
    override val actionBarTitle: String = localizationService.localize("contact.confirmation.navbartitle")

    /**
     * fromCallable defers the four lookups until subscription, so each subscriber gets freshly
     * localized texts.
     */
    override fun loadEmailConfirmation(): Single<EmailConfirmationUiModel> = Single.fromCallable {
        EmailConfirmationUiModel(
            localizationService.localize("contact.confirmation.success"),
            localizationService.localize("contact.confirmation.insurance.title"),
            localizationService.localize("contact.confirmation.insurance.text"),
            localizationService.localize("contact.confirmation.insurance.buttontitle")
        )
    }

    override fun openInsurance(activity: Activity, vehicle: Vehicle) {
        // Without insurance data or a URL, the method returns before tracking or opening anything.
        val url = vehicle.insurance?.url ?: return
        // Tracking runs first, so the click is counted even if opening the page fails afterwards.
        trackingService.clickInsuranceLink(vehicle)
        AppUtil.openWebView(activity, url, null)
    }
}
