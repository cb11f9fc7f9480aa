package ch.welnezo.billing.datatrans.service

import android.content.Context
import ch.welnezo.billing.datatrans.service.model.DataTransResponse
import ch.welnezo.billing.datatrans.service.model.Transaction
import io.reactivex.Completable
import io.reactivex.Flowable

interface DataTransService {
    /**
     * Starts the payment of the transaction; its outcome comes through onPaymentStateChange.
     */
    fun startTransaction(context: Context, transaction: Transaction): Completable

    fun isAvailable(): Boolean

    fun onPaymentStateChange(): Flowable<DataTransResponse>
}
