/*
 * Holds the payment data returned when a private booster is booked, exposed through the
 * BoosterBooking domain interface without any conversion.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking

data class BoosterBookingResponse(
    override val merchantId: String,
    override val refno: String,
    override val currencyCode: String,
    override val amountInSmallestCurrencyUnit: Int,
    override val localizedPriceDescription: String,
    override val signature: String
) : BoosterBooking
