/*
 * Carries a product booking's payment fields plus isCheckedOut, and implements ProductBooking
 * directly, so no mapping step is needed to expose it as the domain type.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.feature.insertion.domain.product.model.ProductBooking

data class ProductBookingResponse(
    override val isCheckedOut: Boolean,
    override val merchantId: String,
    override val refno: String,
    override val currencyCode: String,
    override val amountInSmallestCurrencyUnit: Int,
    override val localizedPriceDescription: String,
    override val signature: String
) : ProductBooking
