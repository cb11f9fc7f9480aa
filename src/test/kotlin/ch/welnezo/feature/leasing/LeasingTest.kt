/*
 * Tests the leasing calculator and leasing request view models, wired by hand to one repository
 * that combines the remote source over the test Retrofit with a local source on the preference
 * manager. One calculator instance serves all the steps of a test. requestForm builds a fresh
 * request view model on each call, so two forms share only the repository and the user service,
 * and one of these carries a sent phone number into the next form. States are read by waiting on
 * the view models' observable state until a predicate holds.
 */
package ch.welnezo.feature.leasing

import ch.welnezo.feature.FeatureTests
import ch.welnezo.feature.await
import ch.welnezo.feature.leasing.data.LeasingRepositoryImpl
import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSourceImpl
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSourceImpl
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingCalculatorState
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingFormStatus
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformerImpl
import ch.welnezo.feature.leasing.ui.request.LeasingRequestValidatorImpl
import ch.welnezo.feature.leasing.ui.request.LeasingRequestViewModelImpl
import ch.welnezo.feature.leasing.ui.request.models.LeasingCalculation
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestFormStatus
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformerImpl
import ch.welnezo.feature.idle
import ch.welnezo.feature.noTracking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P15: the leasing calculator of a vehicle and the leasing request to the dealer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LeasingTest {
    private val f = FeatureTests()
    private val repository = LeasingRepositoryImpl(LeasingRemoteDataSourceImpl(f.t.core.retrofit()), LeasingLocalDataSourceImpl(f.t.core.preferenceManager()))
    /**
     * Nothing emits a form state until initLeasing has been called on this calculator.
     */
    private val calculator = LeasingCalculatorViewModelImpl(repository, LeasingCalculatorTransformerImpl(f.localization), noTracking())

    /**
     * Builds a new instance on each call. The prefill test relies on having two separate request
     * view models.
     */
    private fun requestForm() = LeasingRequestViewModelImpl(repository, LeasingRequestTransformerImpl(f.localization), LeasingRequestValidatorImpl(), f.s.userService)

    /**
     * Waits for a Form state with status Success that also satisfies until; by default the first
     * such state is returned. The cast cannot fail because the predicate has already checked the
     * type.
     */
    private fun form(until: (LeasingCalculatorState.Form) -> Boolean = { true }) =
        calculator.leasingCalculatorState.await { it is LeasingCalculatorState.Form && it.formStatus == LeasingFormStatus.Success && until(it) }
            as LeasingCalculatorState.Form

    @After
    fun tearDown() = f.t.stop()

    @Test
    fun aNewDepositRecalculatesTheMonthlyRate() {
        calculator.initLeasing(1001)
        val first = form()
        // Raises the deposit by 2000 over the first form's value; for example, 3000 becomes 5000.
        val deposit = first.formData.deposit.toInt() + 2000
        calculator.setDeposit(deposit)
        // Matches only a state that shows both the new deposit and a different rate, so a state
        // carrying only one of the two changes is skipped.
        val second = form { it.formData.deposit == deposit.toDouble() && it.monthlyPaymentText != first.monthlyPaymentText }
        // Changing the deposit must leave the mileage as it was.
        assertEquals(first.formData.mileage, second.formData.mileage)
    }

    @Test
    fun aDepositOverTheMaximumIsRefusedWithoutRecalculation() {
        calculator.initLeasing(1001)
        val first = form()
        // 18900 is over the maximum deposit, so the deposit field gets an error message.
        calculator.setDeposit(18900)
        val refused = calculator.leasingCalculatorState.await { it is LeasingCalculatorState.Form && it.deposit.errorMessage != null }
        // Runs pending work so that any late recalculation would replace the state. The next
        // assertion shows that none did.
        idle()
        assertEquals(refused, calculator.leasingCalculatorState.value)
        // A refused deposit shows a dash instead of a monthly rate, so the rate differs from the
        // first one.
        assertEquals("–", (refused as LeasingCalculatorState.Form).monthlyPaymentText)
        assertNotEquals(first.monthlyPaymentText, refused.monthlyPaymentText)
    }

    @Test
    fun withoutLeasingOfferTheCalculatorShowsAnError() {
        // Vehicle 9999 has no leasing offer on the test backend, which yields the not-available
        // error code.
        calculator.initLeasing(9999)
        val error = calculator.leasingCalculatorState.await { it is LeasingCalculatorState.Error } as LeasingCalculatorState.Error
        assertEquals(LeasingCalculatorState.LEASING_NOT_AVAILABLE_ERROR, error.errorCode)
    }

    @Test
    fun leasingRequestReachesTheDealerAndPrefillsTheNextForm() {
        val request = requestForm()
        // Starts a calculation for vehicle 1001 with 3000, 36 and 15000. The 36 reappears as
        // contractLength in the sent request.
        request.initRequestForm(LeasingCalculation(1001, 3000, 36, 15000))
        // Waits for the first state before any setter, so the inputs land on an initialized form.
        request.leasingRequestState.await()
        request.setName("Rita Muster")
        request.setEmail("rita@example.com")
        request.setPhoneNumber("0440000000")
        request.setMessage("Bitte um Offerte")
        request.submitLeasingRequest()
        request.leasingRequestFromStatus.await { it == LeasingRequestFormStatus.Success }

        // The backend records each request body, and exactly one must have arrived.
        val sent = f.t.backend.leasingRequests.single()
        assertEquals(36, sent.get("contractLength").asInt)
        assertEquals("rita@example.com", sent.get("email").asString)
        val next = requestForm()
        // A second form for the same vehicle with other values must show the phone number from the
        // earlier request.
        next.initRequestForm(LeasingCalculation(1001, 0, 24, 10000))
        assertEquals("0440000000", next.leasingRequestState.await().phoneNumber.text)
    }

    @Test
    fun anIncompleteRequestIsNotSent() {
        val request = requestForm()
        request.initRequestForm(LeasingCalculation(1001, 3000, 36, 15000))
        request.leasingRequestState.await()
        request.setName("Rita Muster")
        request.submitLeasingRequest()
        // Waits for any non-null status. A status that is not an Error makes the cast fail.
        val error = request.leasingRequestFromStatus.await { it != null } as LeasingRequestFormStatus.Error
        assertEquals(LeasingRequestFormStatus.FORM_ERROR, error.errorCode)
        // Only the name was set, so nothing reaches the backend.
        assertTrue(f.t.backend.leasingRequests.isEmpty())
        assertNotNull(error.errorMessage)
    }
}
