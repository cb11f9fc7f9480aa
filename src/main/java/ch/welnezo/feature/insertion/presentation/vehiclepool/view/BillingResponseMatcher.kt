/*
 * Predicate that accepts a billing response only when its payment type is MY_LISTING and its
 * vehicle id equals the given one.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.billing.datatrans.service.model.DataTransResponse
import ch.welnezo.billing.datatrans.service.model.PaymentAppType

class BillingResponseMatcher(private val vehicleId: Int) : (DataTransResponse) -> Boolean {
    override fun invoke(response: DataTransResponse): Boolean =
        response.type == PaymentAppType.MY_LISTING && response.vehicleId == vehicleId
}
