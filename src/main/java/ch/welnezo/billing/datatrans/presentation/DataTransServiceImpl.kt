/*
 * Runs a booster payment through the Datatrans SDK: it books the listing through the use case to
 * get signed transaction data, then builds and starts a payment process on the main thread. The
 * returned Completable covers only this setup; it completes once start() returns. The payment
 * result arrives later through the SDK state listener. That listener pushes it into one subject
 * shared by all transactions, which callers read through onPaymentStateChange.
 */
package ch.welnezo.billing.datatrans.presentation

import android.content.Context
import ch.welnezo.billing.datatrans.domain.usecase.BoosterUseCase
import ch.welnezo.core.exceptions.ApiError
import ch.datatrans.payment.DisplayContext
import ch.datatrans.payment.Payment
import ch.datatrans.payment.PaymentMethod
import ch.datatrans.payment.PaymentMethodType
import ch.datatrans.payment.PaymentProcessAndroid
import ch.datatrans.payment.PaymentProcessState
import ch.datatrans.payment.ResourceProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class DataTransServiceImpl(
    private val useCase: BoosterUseCase,
    private val factory: BillingClientFactory
) : DataTransService {

    /**
     * A PublishSubject does not replay, so a subscriber must attach before a process finishes or
     * it misses that process's response.
     */
    private var paymentState: PublishSubject<DataTransResponse> = PublishSubject.create()

    /**
     * BUFFER holds every response for a slow subscriber instead of dropping any.
     */
    override fun onPaymentStateChange(): Flowable<DataTransResponse> = paymentState.toFlowable(BackpressureStrategy.BUFFER)

    /**
     * Because onErrorResumeNext sits after flatMapCompletable, it catches failures from both
     * booking and starting the process. An ApiError becomes TransactionDetailException with -2,
     * and any other error gets -3.
     */
    private fun startBoosterTransaction(
        methodTypes: MutableList<PaymentMethodType>,
        context: Context,
        listingId: Int,
        type: PaymentAppType
    ): Completable =
        getTransactionDetail(listingId)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable {
                startPaymentProcess(context, methodTypes, it, listingId, type)
            }
            .onErrorResumeNext {
                Completable.error(
                    when (it) {
                        is ApiError -> DataTransException.TransactionDetailException(it.message, -2)
                        else -> DataTransException.TransactionDetailException(it.message, -3)
                    }
                )
            }

    private fun startPaymentProcess(
        context: Context,
        methodTypes: MutableList<PaymentMethodType>,
        transactionDetail: TransactionDetail,
        listingId: Int,
        type: PaymentAppType
    ): Completable =
        Completable.fromAction {
            val paymentProcess = factory.getPaymentProcess(
                getDisplayContext(context),
                getPayment(transactionDetail),
                getPaymentMethod(methodTypes)
            )
            val paymentOptions = paymentProcess.paymentOptions
            // The app's package name is used as the callback scheme.
            paymentOptions.setAppCallbackScheme(context.packageName)

            paymentProcess.apply {
                setTestingEnabled(false)
                // The listener is added before start(), so no state change from the running
                // process goes unobserved.
                addStateListener { handleProcessStateCallback(it, listingId, type) }
                setManualCompletionEnabled(false)
            }.start()
        }

    /**
     * Runs on each SDK state change. Only COMPLETED and ERROR publish a DataTransResponse tagged
     * with listingId and type; every other state is only logged, so a cancel sends nothing to
     * subscribers.
     */
    internal fun handleProcessStateCallback(ppa: PaymentProcessAndroid, listingId: Int, type: PaymentAppType)  {
        Timber.d("handleProcessStateCallback() ${ppa.transactionId}, ${ppa.hashCode()}")
        when (ppa.state) {
            PaymentProcessState.NOT_STARTED -> Timber.d("paymentProcessStateChanged() - NOT_STARTED")
            PaymentProcessState.STARTED -> Timber.d("paymentProcessStateChanged() - STARTED")
            PaymentProcessState.BEFORE_COMPLETION -> Timber.d("paymentProcessStateChanged() - BEFORE_COMPLETION")
            PaymentProcessState.IN_COMPLETION -> Timber.d("paymentProcessStateChanged() - IN_COMPLETION")
            PaymentProcessState.COMPLETED -> {
                Timber.d("paymentProcessStateChanged() - COMPLETED")
                paymentState.onNext(DataTransResponse(listingId, PaymentState.COMPLETED, type))
            }
            PaymentProcessState.CANCELED -> Timber.d("paymentProcessStateChanged() - CANCELED")
            PaymentProcessState.ERROR -> {
                // The exception may be null, and its message is only logged; the response carries
                // just PaymentState.ERROR.
                val error: Exception? = ppa.exception
                Timber.d("paymentProcessStateChanged() - ERROR, error = %s", error?.message)
                paymentState.onNext(DataTransResponse(listingId, PaymentState.ERROR, type))
            }
        }
    }

    private fun getTransactionDetail(listingId: Int): Single<TransactionDetail> =
        useCase.bookPrivateBooster(listingId)
            .map {
                Timber.d("getTransactionDetail() bookBooster - $it")
                // The amount stays in the smallest currency unit, for example 12.50 becomes 1250.
                TransactionDetail(it.merchantId, it.amountInSmallestCurrencyUnit, it.currencyCode, it.refno, it.signature)
            }
            .doOnError { Timber.d("getTransactionDetail() - ${it.message}") }

    /**
     * Payment takes the reference number before currency and amount, unlike TransactionDetail's
     * field order.
     */
    internal fun getPayment(transactionDetail: TransactionDetail): Payment =
        Payment(
            transactionDetail.merchantId,
            transactionDetail.referenceNumber,
            transactionDetail.currency,
            transactionDetail.amount,
            transactionDetail.sign
        )

    internal fun getDisplayContext(context: Context) = DisplayContext(ResourceProvider(), context)

    /**
     * Makes one PaymentMethod per type, in list order.
     */
    internal fun getPaymentMethod(payments: List<PaymentMethodType>) =
        payments.map { PaymentMethod.createMethod(it) }

    /**
     * A new list is built on each call, so callers may change it freely.
     */
    private fun getPaymentMethodType(): MutableList<PaymentMethodType> =
        mutableListOf(
            PaymentMethodType.VISA,
            PaymentMethodType.MASTERCARD,
            PaymentMethodType.PFCARD
        )

    override fun startBoosterTransaction(context: Context, listingId: Int, type: PaymentAppType) =
        startBoosterTransaction(getPaymentMethodType(), context, listingId, type)

    /**
     * Always returns true without any runtime check.
     */
    override fun isAvailable() = true
}
