/*
 * Contract for starting a booster payment for a listing and observing its state changes as a
 * stream of DataTransResponse events.
 */
package ch.welnezo.billing.datatrans.presentation

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Flowable

interface DataTransService {
    fun startBoosterTransaction(context: Context, listingId: Int, type: PaymentAppType): Completable
    fun isAvailable(): Boolean
    fun onPaymentStateChange(): Flowable<DataTransResponse>
}
