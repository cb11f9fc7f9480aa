/*
 * Models the product-editing screen as one of three states, and every state exposes a title.
 * Loading holds only that title. Updated holds the package choices, selection, recap and links.
 * Error holds a numeric code and a message.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

sealed class EditListingProductState {

    abstract val title: String

    data class Loading(
        override val title: String,
    ) : EditListingProductState()

    /**
     * Each package tier is nullable, so a tier with no bundle is null.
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
    ) : EditListingProductState()

    data class Error(
        override val title: String,
        val errorCode: Int,
        val errorMessage: String,
    ) : EditListingProductState()

    companion object {
        /**
         * Negative code that can be stored in Error.errorCode, which is a plain Int.
         */
        const val API_REQUEST_ERROR = -1
    }
}
