/*
 * Runs a booster payment end to end against the local backend. The test logs in and books a
 * booster for a fixed listing through the billing module's use case. It may set the next result of
 * the payment process, then starts the transaction with the booked merchant, amount, currency,
 * reference and signature. A completed payment has to be reported as Completed, and one with no
 * result set as Canceled, both for the same listing and app type.
 */
package ch.welnezo.billing.datatrans

import android.os.Looper
import ch.datatrans.payment.PaymentProcessAndroid
import ch.datatrans.payment.PaymentProcessState
import ch.welnezo.billing.datatrans.di.BillingModule
import ch.welnezo.billing.datatrans.di.DaggerBillingComponent
import ch.welnezo.billing.datatrans.service.model.DataTransResponse
import ch.welnezo.billing.datatrans.service.model.PaymentAppType
import ch.welnezo.billing.datatrans.service.model.Transaction
import ch.welnezo.billing.datatrans.service.model.TransactionDetail
import ch.welnezo.core.TestCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataTransServiceTest {
    private val t = TestCore()
    /**
     * Built from the billing component over TestCore's Retrofit, so its requests go to the backend
     * that this test's TestCore started.
     */
    private val service = DaggerBillingComponent.builder().bindContext(t.app).bindRetrofit(t.core.retrofit()).build()
        .exposeDataTransReactive()

    @After
    fun tearDown() = t.stop()

    /** Books the booster of the user's listing at the backend and pays it; the result of the payment is [result]. */
    private fun payBooster(result: PaymentProcessState?): DataTransResponse {
        t.core.authenticationUseCase().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val m = BillingModule()
        val detail = m.provideBoosterUseCase(m.provideBoosterRepository(m.provideBoosterRemoteDataSource(m.provideBoosterApi(t.core.retrofit()))))
            .bookPrivateBooster(LISTING).blockingGet()
        // With null, no result is set, which the second test expects to end as Canceled.
        if (result != null) PaymentProcessAndroid.setNextResultForTest(result, null)
        // The test observer subscribes before the transaction starts, so any state emitted while
        // it runs is recorded.
        val states = service.onPaymentStateChange().test()

        service.startTransaction(t.app, Transaction.Booster(PaymentAppType.MY_LISTING, LISTING, with(detail) {
            TransactionDetail(merchantId, amountInSmallestCurrencyUnit, currencyCode, refno, signature)
        })).blockingAwait()
        // Idling the paused main looper runs work the payment flow posted there; single() then
        // fails if zero states or more than one were emitted.
        shadowOf(Looper.getMainLooper()).idle()

        return states.values().single()
    }

    @Test
    fun paidBoosterIsReportedCompleted() {
        assertEquals(DataTransResponse.Completed(LISTING, PaymentAppType.MY_LISTING), payBooster(PaymentProcessState.COMPLETED))
    }

    @Test
    fun paymentLeftOpenIsReportedCanceled() {
        assertEquals(DataTransResponse.Canceled(LISTING, PaymentAppType.MY_LISTING), payBooster(null))
    }

    companion object {
        private const val LISTING = 3001
    }
}
