/*
 * Runs a Datatrans payment for a transaction and reports how it ended as a stream.
 * startTransaction chooses the card and wallet methods, and startPaymentProcess returns a
 * Completable that builds, configures and starts a process only when it is subscribed. State
 * callbacks go to handleProcessStateCallback, and handleErrorState classifies errors. The terminal
 * states push DataTransResponse values into one PublishSubject that onPaymentStateChange exposes.
 * A PublishSubject does not replay, so callers must subscribe to onPaymentStateChange before
 * starting a transaction, or they will miss its result.
 */
package ch.welnezo.billing.datatrans.service

import android.content.Context

import ch.welnezo.billing.datatrans.service.model.DataTransResponse
import ch.welnezo.billing.datatrans.service.model.PaymentAppType
import ch.welnezo.billing.datatrans.service.model.Transaction
import ch.welnezo.billing.datatrans.service.model.TransactionDetail
import ch.datatrans.payment.BusinessException
import ch.datatrans.payment.DisplayContext
import ch.datatrans.payment.Payment
import ch.datatrans.payment.PaymentMethod
import ch.datatrans.payment.PaymentMethodType
import ch.datatrans.payment.PaymentProcessAndroid
import ch.datatrans.payment.PaymentProcessState
import ch.datatrans.payment.ResourceProvider
import ch.datatrans.payment.TWINTNotInstalledException

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class DataTransServiceImpl(private val factory: BillingClientFactory) : DataTransService {

    /**
     * Shared by every transaction. It is never completed or errored here, so the stream stays open
     * across payments, and each outcome reaches only the subscribers present at that moment.
     */
    private var paymentState: PublishSubject<DataTransResponse> = PublishSubject.create()

    /**
     * Each call wraps the same subject. BUFFER queues events for a slow consumer instead of
     * dropping them.
     */
    override fun onPaymentStateChange(): Flowable<DataTransResponse> = paymentState.toFlowable(BackpressureStrategy.BUFFER)

    override fun isAvailable() = true

    /**
     * Nothing runs until the Completable is subscribed, and each subscription creates and starts a
     * new process. Completion only means start returned; the payment outcome arrives later through
     * paymentState. An exception thrown while building the process reaches the subscriber as
     * onError.
     */
    private fun startPaymentProcess(
        context: Context,
        methodTypes: List<PaymentMethodType>,
        vehicleId: Int,
        transaction: Transaction
    ) = Completable.fromAction {
        // The listener is attached inside apply, before start on the last line, so the process
        // cannot change state before the listener is registered.
        val paymentProcess = factory.getPaymentProcess(
            displayContext = getDisplayContext(context),
            payment = getPayment(transaction.transactionDetail),
            paymentMethods = getPaymentMethod(methodTypes)

        ).apply {
            // Use the package name as the app callback scheme
            this.paymentOptions.appCallbackScheme = context.packageName

            // Always run against the production environment
            this.isTestingEnabled = false

            // Add state listener for callbacks
            this.addStateListener { handleProcessStateCallback(it, vehicleId, transaction.paymentAppType) }

            // Let the payment process complete on its own
            this.isManualCompletionEnabled = false
        }
        paymentProcess.start()
    }

    /**
     * vehicleId and type are passed through unchanged into every emitted response, which lets
     * subscribers tell which transaction ended.
     */
    private fun handleProcessStateCallback(ppa: PaymentProcessAndroid, vehicleId: Int, type: PaymentAppType) {
        Timber.d("handleProcessStateCallback() ${ppa.transactionId}, ${ppa.hashCode()}")
        when (ppa.state) {
            PaymentProcessState.NOT_STARTED -> Timber.d("paymentProcessStateChanged() - NOT_STARTED")
            PaymentProcessState.STARTED -> Timber.d("paymentProcessStateChanged() - STARTED")
            PaymentProcessState.BEFORE_COMPLETION -> Timber.d("paymentProcessStateChanged() - BEFORE_COMPLETION")
            PaymentProcessState.IN_COMPLETION -> Timber.d("paymentProcessStateChanged() - IN_COMPLETION")
            PaymentProcessState.COMPLETED -> {
                Timber.d("paymentProcessStateChanged() - COMPLETED")
                paymentState.onNext(DataTransResponse.Completed(vehicleId,type))
            }
            PaymentProcessState.CANCELED -> {
                Timber.d("paymentProcessStateChanged() - CANCELED")
                paymentState.onNext(DataTransResponse.Canceled(vehicleId,type))
            }
            // ERROR passes the process itself as well, because the emitted message is read from
            // ppa.exception.
            PaymentProcessState.ERROR -> {
                Timber.d("paymentProcessStateChanged() - ERROR = ${ppa.exception?.message}")
                handleErrorState(ppa.exception, vehicleId, type, ppa)
            }
            else -> {}
        }
    }

    /**
     * A TWINTNotInstalledException is checked before the code lookup. For other business errors, a
     * code in declinedErrorCodes becomes Declined; for example, 1402 gives Declined and 1405 gives
     * UnknownError. A null or non-business exception also gives UnknownError.
     */
    private fun handleErrorState(exception: Exception?, vehicleId: Int, type: PaymentAppType, ppa: PaymentProcessAndroid) {
        val isBusinessException = exception is BusinessException

        if (isBusinessException) {
            exception as BusinessException
            Timber.d("paymentProcessStateChanged() is BusinessException, errorCode = ${exception.errorCode}, errMsg = ${exception.message}")
            val errorCode = exception.errorCode
            when {
                exception is TWINTNotInstalledException -> paymentState.onNext(DataTransResponse.TwintMandatorySetting(vehicleId,type, ppa.exception?.message))
                declinedErrorCodes.contains(errorCode) -> paymentState.onNext(DataTransResponse.Declined(vehicleId, type, ppa.exception?.message))
                else -> paymentState.onNext(DataTransResponse.UnknownError(vehicleId,type, ppa.exception?.message))
            }
        } else {
            Timber.d("paymentProcessStateChanged() is not BusinessException")
            paymentState.onNext(DataTransResponse.UnknownError(vehicleId,type,ppa.exception?.message))
        }
    }

    /**
     * Fields are passed by position, so their order must match the Payment constructor's
     * parameters.
     */
    private fun getPayment(transactionDetail: TransactionDetail) = with(transactionDetail) {
        Payment(
            merchantId,
            referenceNumber,
            currency,
            amount,
            sign
        )
    }

    private fun getDisplayContext(context: Context) = DisplayContext(
        ResourceProvider(),
        context
    )

    /**
     * Produces one PaymentMethod per type, keeping the input order.
     */
    private fun getPaymentMethod(payments: List<PaymentMethodType>) = payments.map { PaymentMethod.createMethod(it) }
    /**
     * Returns a fresh list of the same four types on every call.
     */
    private fun getPaymentMethodType(): List<PaymentMethodType> = mutableListOf<PaymentMethodType>().also {
        it.add(PaymentMethodType.VISA)
        it.add(PaymentMethodType.MASTERCARD)
        it.add(PaymentMethodType.PFCARD)
        it.add(PaymentMethodType.TWINT)
    }


    /**
     * The when is used as an expression with no else branch, so these two subtypes must cover
     * every Transaction. Both currently take the same path.
     */
    override fun startTransaction(context: Context, transaction: Transaction) = when(transaction){
        is Transaction.Booster -> startPaymentProcess(context, getPaymentMethodType(), transaction.vehicleId, transaction)
        is Transaction.Product -> startPaymentProcess(context, getPaymentMethodType(), transaction.vehicleId, transaction)
    }

    companion object {
        private const val UNKNOWN_TRANSACTION_DECLINED = -50
        private const val TRANSACTION_DECLINED_WITHOUT_ANY_FURTHER_REASON = 1403
        private const val EXPIRED_CARD = 1402
        private const val CARD_BLOCKED = 1404
        /**
         * Codes 1403, 1402, 1404 and -50 are reported as Declined rather than UnknownError.
         */
        val declinedErrorCodes = listOf(
            TRANSACTION_DECLINED_WITHOUT_ANY_FURTHER_REASON,
            EXPIRED_CARD,
            CARD_BLOCKED,
            UNKNOWN_TRANSACTION_DECLINED
        )
    }

}
