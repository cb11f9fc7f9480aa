/*
 * Sends analytics events for the contact-form flow and for app-rating, survey and insurance
 * interactions through the injected GTM service. A successful message lead is also reported to the
 * Facebook and Branch services. setupTrackingData must run first: it stores the vehicle and builds
 * a map of its attributes. sendMessageLeadSuccess then reads that map and merges it into two GTM
 * events. The remaining methods use no shared state and push fixed category and action strings.
 */
package ch.welnezo.feature.contactform

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase
import timber.log.Timber
import java.util.HashMap
import javax.inject.Inject

class ContactFormTracking @Inject constructor(
    private val gtmService: IGtmService,
    private val facebookTrackingService: FacebookService,
    private val branchTrackingService: BranchService,
    private val masterDataUsecase: MasterDataUsecase
) {
    /**
     * Set only by setupTrackingData; sendMessageLeadSuccess reads it at once, so calling that
     * method before setup throws UninitializedPropertyAccessException.
     */
    private lateinit var vehicle: Vehicle
    /**
     * Starts empty and is fully replaced, not merged, on each setupTrackingData call.
     */
    private var vehicleDataItems: Map<String, Any> = hashMapOf()

    fun setupTrackingData(vehicle: Vehicle) {
        this.vehicle = vehicle
        // Rebuilt from the vehicle and master data on every call, so a later vehicle's attributes
        // leave nothing from the earlier one.
        vehicleDataItems = GtmDataBuilder().advancedVehicleAttributes(vehicle, masterDataUsecase).create() as Map<String, Any>
    }

    fun sendMessageLeadSuccess(leadId: String) {
        branchTrackingService.trackEvent(BranchService.Event.ContactEmail)
        facebookTrackingService.trackContactEmail()
        facebookTrackingService.trackLeadEvent(vehicle)

        // leadId goes in first and the vehicle attributes are added after it, so an attribute also
        // named "leadId" would replace the lead id.
        val eventDataItems = hashMapOf<String, Any>(
            "leadId" to leadId
        ).apply {
            putAll(vehicleDataItems)
        }
        gtmService.pushEvent(
            "app_Contact_KPI",
            "Contact_Email",
            "",
            eventDataItems,
            "details/contact-email"
        )
        // A second GTM event follows the main one, carrying the same vehicle attributes without
        // the lead id.
        emailSuccessABTest()
    }

    private fun emailSuccessABTest() {
        // Copies the attributes into a new map so the added category and action keys never end up
        // in the shared vehicleDataItems reused by later leads.
        val eventDataItems = HashMap(vehicleDataItems)
        eventDataItems["eventCategory"] = "app_Contact_KPI"
        eventDataItems["eventAction"] = "Contact_Email_New_Detail"
        // Here the action name doubles as the event name, while the category and action travel
        // inside the data map.
        gtmService.pushEvent("Contact_Email_New_Detail", eventDataItems)
    }

    // AppRating
    fun appRatingViewJoyQuery() {
        // Each app-rating step logs at debug level and pushes an event with no data in the
        // app_Interaction_PI-Static category; the prompts form three groups of view, yes and no.
        Timber.d("App Rating Tracking - View Like App Message")
        gtmService.pushEvent("app_Interaction_PI-Static", "AppRating_View_JoyQuery")
    }

    fun appRatingJoyQueryYes() {
        Timber.d("App Rating Tracking - Answer Yes on Like App Message")
        gtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_JoyQuery_Yes")
    }

    fun appRatingJoyQueryNo() {
        Timber.d("App Rating Tracking - Answer No on Like App Message")
        gtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_JoyQuery_No")
    }

    fun appRatingViewReviewQuery() {
        Timber.d("App Rating Tracking - View Review Message")
        gtmService.pushEvent("app_Interaction_PI-Static", "AppRating_View_ReviewQuery")
    }

    fun appRatingReviewQueryYes() {
        Timber.d("App Rating Tracking - Answer Yes on Review Message")
        gtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_ReviewQuery_Yes")
    }

    fun appRatingReviewQueryNo() {
        Timber.d("App Rating Tracking - Answer No on Review Message")
        gtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_ReviewQuery_No")
    }

    fun appRatingViewFeedbackQuery() {
        Timber.d("App Rating Tracking - View Feedback Message")
        gtmService.pushEvent("app_Interaction_PI-Static", "AppRating_View_FeedbackQuery")
    }

    fun appRatingFeedbackQueryYes() {
        Timber.d("App Rating Tracking - Answer Yes on Feedback Message")
        gtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_FeedbackQuery_Yes")
    }

    fun appRatingFeedbackQueryNo() {
        Timber.d("App Rating Tracking - Answer No on Feedback Message")
        gtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_FeedbackQuery_No")
    }

    // Survey
    fun surveyAnswered(clickedYes: Boolean) {
        // Both answers share the Feedback_Survey action and differ only in the lowercase "yes" or
        // "no" third argument.
        if (clickedYes) {
            Timber.d("App Rating Tracking - Survey clicked - Yes")
            gtmService.pushEvent("app_Interaction_PI-Static", "Feedback_Survey", "yes")
        } else {
            Timber.d("App Rating Tracking - Survey clicked - No")
            gtmService.pushEvent("app_Interaction_PI-Static", "Feedback_Survey", "no")
        }
    }

    // Insurance
    fun insuranceClicked() {
        Timber.d("App Rating Tracking - Insurance clicked")
        // Uses its own app_Interaction_PI-Insurance category instead of the static interaction
        // one.
        gtmService.pushEvent("app_Interaction_PI-Insurance", "Open_Insurance")
    }
}
