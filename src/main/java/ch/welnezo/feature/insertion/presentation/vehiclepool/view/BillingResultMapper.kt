/*
 * Turns each billing response into a single booking result. A completed payment yields a Success
 * value, while canceled, declined, unknown-error and Twint-mandatory-setting responses yield an
 * error holding a BookingProductException with the matching BookingErrorCode. Any other response
 * type yields Failure as a normal value instead of an error.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.billing.datatrans.service.model.DataTransResponse
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingErrorCode
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductException
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductResult
import io.reactivex.Single
import io.reactivex.SingleSource

object BillingResultMapper : (DataTransResponse) -> SingleSource<out BookingProductResult> {

    /**
     * The return type fits RxJava's flatMap mapper, so the four error cases reach the onError path
     * rather than onSuccess. Canceled carries no message, while the other three pass
     * response.message on.
     */
    override fun invoke(response: DataTransResponse): SingleSource<out BookingProductResult> =
        when (response) {
            is DataTransResponse.Completed -> Single.just(BookingProductResult.Success)
            is DataTransResponse.Canceled -> Single.error(BookingProductException(BookingErrorCode.BILLING_CANCELED))
            is DataTransResponse.Declined -> Single.error(BookingProductException(BookingErrorCode.BILLING_DECLINED, response.message))
            is DataTransResponse.UnknownError -> Single.error(BookingProductException(BookingErrorCode.BILLING_ERROR, response.message))
            is DataTransResponse.TwintMandatorySetting -> Single.error(
                BookingProductException(
                    BookingErrorCode.BILLING_TWINT_MANDATORY_SETTING,
                    response.message
                )
            )
            else -> Single.just(BookingProductResult.Failure)
        }
}
