/*
 * Models the renew-listing product screen as one of three states, each with a title: loading,
 * loaded package choices with recap and links, or an error.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel

import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel

sealed class RenewListingProductState {
    /**
     * Abstract, so every state must supply its own title.
     */
    abstract val title: String

    data class Loading(override val title: String) : RenewListingProductState()

    /**
     * Each package field is nullable, so any package may be absent.
     */
    data class Updated(
        override val title: String,
        val basicPackage: ProductBundleUiModel.Basic?,
        val plusPackage: ProductBundleUiModel.Plus?,
        val premiumPackage: ProductBundleUiModel.Premium?,
        val unlimitedPackage: ProductBundleUiModel.Unlimited?,
        val packageSelectedTitle: String?,
        val recapTitle: String,
        val recapPricing: String,
        val productOptionSelected: ProductOptionUiModel?,
        val agbLink: String,
        val insertionRuleLink: String,
        val nextButton: String
    ) : RenewListingProductState()

    data class Error(
        override val title: String,
        val errorCode: Int,
        val errorMessage: String
    ) : RenewListingProductState()

    companion object {
        /**
         * Value for errorCode that marks a failed API request.
         */
        const val API_REQUEST_ERROR = -1
    }
}
