/*
 * Declares what the renew-listing screen needs from its view model: a stream of product state, a
 * stored vehicle id, loading a product bundle and choosing an option in it, booking the choice,
 * localized text, releasing subscriptions and tracking calls.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel

import ch.welnezo.feature.insertion.domain.product.model.ProductBooking
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState

import io.reactivex.Flowable
import io.reactivex.Single

interface RenewListingViewModel {

	val productState: Flowable<RenewListingProductState>

	val vehicleId: Int

	fun saveVehicleId(vehicleId: Int)

	fun setProductOption(option: ProductOptionUiModel, type: ProductBundleType)

	fun initProductBundle(vehicleId: Int)

	/**
	 * In the implementation here, a missing selection comes back as an error of the returned
	 * Single, not as a thrown exception.
	 */
	fun bookProduct(): Single<ProductBooking>

	fun localize(key: String): String

	fun cleanUp()

	fun trackScreenView()

	fun trackOpenInsertionRules()

	fun trackOpenAGB()

	fun trackFinishPaymentProcess(transactionId: String, totalMonetaryValue: Double)

	fun trackScrollToBottom()
}
