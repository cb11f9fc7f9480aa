/*
 * Declares what the listing product screen needs from its view model: a stored vehicle id, a
 * stream of product states fed by initProductBundle and setProductOption, booking of the chosen
 * product as a Single, text lookup by key, and tracking calls for user actions.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels

import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.EditListingProductState
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel

import io.reactivex.Flowable
import io.reactivex.Single

interface EditListingProductViewModel {
    fun getVehicleId(): Int
    fun saveVehicleId(vehicleId: Int)

    fun getProductState(): Flowable<EditListingProductState>
    fun initProductBundle(vehicleId: Int)
    fun setProductOption(option: ProductOptionUiModel, type: ProductBundleType)
    fun bookProduct(): Single<ProductBooking>

    fun localize(key: String): String

    // Tracking
    fun trackOpenInsertionRules()
    fun trackOpenAGB()
    fun trackFinishPaymentProcess(transactionId: String, totalMonetaryValue: Double)
    fun trackScrollToBottom()
}
