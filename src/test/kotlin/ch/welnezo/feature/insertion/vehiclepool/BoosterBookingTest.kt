/*
 * Books a private booster for a listing at the test backend and then drives the billing
 * component's payment flow, with the payment library's outcome preset through
 * setNextResultForTest. bookAndPay stores the booking's refno in a field, and paidBoosterSucceeds
 * later posts that refno to the backend webhook to mark the payment settled. The order matters:
 * book, pay, webhook, then read the listing. The payment state passes through the same matcher and
 * mapper the vehicle pool uses, so the tests see a BookingProductResult or a
 * BookingProductException.
 */
package ch.welnezo.feature.insertion.vehiclepool

import android.os.Looper
import ch.datatrans.payment.PaymentProcessAndroid
import ch.datatrans.payment.PaymentProcessState
import ch.welnezo.billing.datatrans.di.DaggerBillingComponent
import ch.welnezo.billing.datatrans.service.model.PaymentAppType
import ch.welnezo.billing.datatrans.service.model.Transaction
import ch.welnezo.billing.datatrans.service.model.TransactionDetail
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.insertion.SellingTestSetup
import ch.welnezo.feature.insertion.domain.mylisting.BoosterStatus
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingErrorCode
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductException
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductResult
import ch.welnezo.feature.insertion.presentation.vehiclepool.view.BillingResponseMatcher
import ch.welnezo.feature.insertion.presentation.vehiclepool.view.BillingResultMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P13 job 2: a private booster is booked at the backend and paid through the payment service, as the vehicle pool does it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BoosterBookingTest {
    private val s = SellingTestSetup()
    /**
     * Builds the billing component from the test app and the test Retrofit. The reactive facade
     * provides both startTransaction and the payment-state stream.
     */
    private val dataTrans = DaggerBillingComponent.builder().bindContext(s.t.app).bindRetrofit(s.t.core.retrofit()).build()
        .exposeDataTransReactive()

    @After
    fun tearDown() = s.t.stop()

    /**
     * Written by bookAndPay from the booking and read by the webhook call afterwards. It stays
     * empty until a booking succeeds.
     */
    private var refno = ""

    /**
     * With a null result no outcome is preset. unpaidBoosterIsCanceled relies on this path ending
     * in BILLING_CANCELED.
     */
    private fun bookAndPay(vehicleId: Int, result: PaymentProcessState?): Result<BookingProductResult> {
        val booking = s.products.bookPrivateBooster(vehicleId).blockingGet().also { refno = it.refno }
        // 1990 in the smallest currency unit is 19.90 in the main unit.
        assertEquals(1990, booking.amountInSmallestCurrencyUnit)
        if (result != null) PaymentProcessAndroid.setNextResultForTest(result, null)
        // Only the first payment state after the transaction is taken. filter keeps it only if it
        // matches this vehicle; otherwise the Maybe is empty, and flatMapSingle turns that into a
        // NoSuchElementException error, which becomes a failed Result below.
        val outcome = dataTrans.startTransaction(s.t.app, Transaction.Product(PaymentAppType.MY_LISTING, vehicleId, with(booking) {
            TransactionDetail(merchantId, amountInSmallestCurrencyUnit, currencyCode, refno, signature)
        })).andThen(dataTrans.onPaymentStateChange()).firstOrError()
            .filter(BillingResponseMatcher(vehicleId)).flatMapSingle { BillingResultMapper(it) }.test()
        // Runs the tasks the payment flow posted to the main looper. Without this, the await
        // below, which has no timeout, would keep waiting.
        shadowOf(Looper.getMainLooper()).idle()
        outcome.await()
        // Expects exactly one error or exactly one value, and single() throws if there are more.
        return if (outcome.errorCount() > 0) Result.failure(outcome.errors().single()) else Result.success(outcome.values().single())
    }

    @Test
    fun paidBoosterSucceeds() = runBlocking {
        // Before the payment, the listing's booster is still available.
        assertEquals(BoosterStatus.AVAILABLE, BoosterStatus.findBooster(s.listings.getListing(3001, "de").boosterDetail!!.status))
        assertEquals(BookingProductResult.Success, bookAndPay(3001, PaymentProcessState.COMPLETED).getOrThrow())
        // Datatrans' server then tells the backend the payment is settled: the listing shows the booster bought.
        (URL(s.t.backend.url() + "/datatrans/webhook").openConnection() as HttpURLConnection).run {
            doOutput = true
            outputStream.write("""{"refno":"$refno","status":"settled"}""".toByteArray())
            assertEquals(200, responseCode)
        }
        // Only after that notification does the listing report the booster as bought.
        assertEquals(BoosterStatus.BOUGHT, BoosterStatus.findBooster(s.listings.getListing(3001, "de").boosterDetail!!.status))
    }

    @Test
    fun unpaidBoosterIsCanceled() {
        val error = bookAndPay(3001, null).exceptionOrNull() as BookingProductException
        assertEquals(BookingErrorCode.BILLING_CANCELED, error.errorCode)
    }

    @Test
    fun inactiveListingGetsNoBooster() {
        // No payment is started, because the booking call itself fails with 409 for listing 3002.
        val error = s.products.bookPrivateBooster(3002).test().await().errors().single()
        assertEquals(409, (error as ApiError).httpCode)
    }
}
