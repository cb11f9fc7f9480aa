/*
 * Tests the contact form and its success page against the backend that the tests read leads from.
 * Each form test builds a fresh ContactFormViewModel in send, fills every field and waits for a
 * settled status. The form view model and the success view model share one preference manager and
 * one tracking service for the whole test instance. The success-page test hosts
 * ContactSuccessFragment in a bare AppCompatActivity and wires its dependencies through
 * InjectingApp.inject. f.t.stop() runs after every test.
 */
package ch.welnezo.feature.contactform

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ch.welnezo.feature.FeatureTests
import ch.welnezo.feature.InjectingApp
import ch.welnezo.feature.await
import ch.welnezo.feature.contactform.di.ContactFormModule
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel
import ch.welnezo.feature.contactform.ui.models.ContactRequestFormStatus
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel
import ch.welnezo.feature.factoryOf
import ch.welnezo.feature.idle
import ch.welnezo.feature.noTracking
import ch.welnezo.shared.services.AppRatingServiceImpl
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.welnezo.navigation.ContactSuccessNavigatorImpl
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P14: messaging the seller of a vehicle (a captcha passed today lets it through), then the success page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class ContactFormTest {
    private val f = FeatureTests()
    private val m = ContactFormModule()
    private val prefs = f.t.core.preferenceManager()
    /**
     * The blocking master-data initialization must finish before the tracking service is built,
     * and let makes that happen in order; the initialization's own result is not used.
     */
    private val tracking = f.t.core.initializeMasterDataUsecase().initializeMasterData().blockingAwait().let {
        m.providesTrackingService(f.s.gtm, noTracking(), noTracking(), f.t.core.masterDataUsecase())
    }

    @After
    fun tearDown() = f.t.stop()

    /**
     * Gives back the first form status that is not Requesting, which is Success or an Error.
     */
    private fun send(vehicleId: Int, phone: String = ""): ContactRequestFormStatus {
        // Both verification keys are written before each submission, so no submission waits on a
        // new verification.
        prefs.putBoolean("PREFERENCES_SETTING", "IS_VERIFICATION_EXECUTED", true)
        // The timestamp is the current time in seconds: 1_700_000_000_123 ms becomes
        // 1_700_000_000.
        prefs.putLong("PREFERENCES_SETTING", "LAST_VERIFICATION_EXECUTED_3", System.currentTimeMillis() / 1000)
        val viewModel = ContactFormViewModel(f.t.app, m.providesContactFormRepository(m.providesContactLocalDataSource(prefs),
            m.providesContactFormApiService(f.t.core.apiGatewayRetrofit())), m.providesContactRequestTransformer(m.providesTranslation(f.localization)),
            tracking, m.providesContactRequestValidator(), f.s.userService, f.s.localization,
            m.providesContactFormVerificationService(prefs, f.firebase), Dispatchers.IO)
        // The vehicle is set and contactRequestState is awaited before the fields are set, so the
        // loaded form does not overwrite the values typed in.
        viewModel.manageVehicleData(Vehicle().apply { id = vehicleId; typeNameFull = "VW Golf"; price = 18900.0; firstRegYear = 2019 })
        viewModel.contactRequestState.await()
        viewModel.setFirstName("Rita")
        viewModel.setLastName("Muster")
        viewModel.setEmail("rita@example.com")
        viewModel.setPhoneNumber(phone)
        viewModel.setMessage("Ist das Auto noch zu haben?")
        viewModel.submitContactRequest()
        // The predicate skips the Requesting value that submitContactRequest produces on its way
        // to the outcome.
        return viewModel.contactRequestFormStatus.await { it != ContactRequestFormStatus.Requesting }
    }

    @Test
    fun messageBecomesALeadOfTheSeller() {
        assertEquals(ContactRequestFormStatus.Success, send(1001))
        // single() throws unless exactly one lead was recorded, so a duplicate submission would
        // also fail this test.
        val lead = f.t.backend.leads.single()
        assertEquals("Rita", lead.get("firstName").asString)
        assertEquals("Ist das Auto noch zu haben?", lead.get("message").asString)
    }

    @Test
    fun aBadPhoneNumberOrAnOfflineListingFails() {
        // A two-digit phone number is expected to give an Error status.
        assertTrue(send(1001, "12") is ContactRequestFormStatus.Error)
        assertTrue(send(1006) is ContactRequestFormStatus.Error)
        // No lead may be recorded by either failed send, so the check runs after both.
        assertTrue(f.t.backend.leads.isEmpty())
    }

    @Test
    fun successPageAsksForAnAppRatingOnce() {
        // The rating state is reset for version "1.0.0" and the search count is raised five times
        // before the fragment exists, so the view model reads this state when it is created.
        val rating = AppRatingServiceImpl(prefs).apply { clearAppRating("1.0.0"); repeat(5) { increaseSearchCountTime() } }
        // The hook must be set before the fragment is added, because it casts the object it
        // receives to ContactSuccessFragment and fills in the factory and the navigator.
        InjectingApp.inject = {
            (it as ContactSuccessFragment).viewModelFactory = factoryOf {
                ContactSuccessViewModel(tracking, m.providesTranslation(f.localization), FeedbackSurveyConfigImpl(prefs, f.firebase, f.localization), rating)
            }
            it.contactSuccessNavigator = ContactSuccessNavigatorImpl()
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, and idle() then runs the work that was posted.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ContactSuccessFragment()).commitNow()
        idle()
        val yes = host.findViewById<View>(R.id.buttonAnswerYes)
        assertEquals("Nachricht gesendet", host.findViewById<TextView>(R.id.tv_success_title).text.toString())
        assertEquals(View.VISIBLE, yes.visibility)

        yes.performClick()
        idle()
        assertTrue(shadowOf(host).nextStartedActivity.dataString!!.startsWith("market://details"))
        assertEquals(View.GONE, yes.visibility)
    }
}
