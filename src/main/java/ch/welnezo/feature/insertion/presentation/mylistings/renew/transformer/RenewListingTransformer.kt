/*
 * Contract that maps the phases of the renew-listing product screen to RenewListingProductState
 * values: Loading, Error built from a Throwable, and Updated built from a loaded PrivateProduct.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer

import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState

interface RenewListingTransformer {
    fun transformLoadingState(): RenewListingProductState.Loading
    fun transformErrorState(throwable: Throwable): RenewListingProductState.Error
    fun transformUpdatedState(privateProduct: PrivateProduct): RenewListingProductState.Updated
    /**
     * Derives the next Updated state from the current one plus the picked option and the type of
     * its bundle. This mirrors the edit-listing transformer, but it returns states of the renew
     * screen instead.
     */
    fun transformUpdatedState(
        currentState: RenewListingProductState.Updated,
        option: ProductOptionUiModel,
        type: ProductBundleType,
    ): RenewListingProductState.Updated
}
