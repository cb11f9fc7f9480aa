/*
 * Contract that maps the phases of the edit-listing product screen to EditListingProductState
 * values: Loading, Error built from a Throwable, and Updated built from a loaded PrivateProduct.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.transformer

import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.EditListingProductState
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel

interface EditListingProductTransformer {
    fun transformLoadingState(): EditListingProductState.Loading
    fun transformErrorState(throwable: Throwable): EditListingProductState.Error
    fun transformUpdatedState(privateProduct: PrivateProduct): EditListingProductState.Updated
    /**
     * Derives the next Updated state from the current one plus the option the user picked. The
     * bundle type identifies which bundle that option belongs to. The caller must already hold an
     * Updated state, so selection can only follow a successful load.
     */
    fun transformUpdatedState(
        currentState: EditListingProductState.Updated,
        option: ProductOptionUiModel,
        type: ProductBundleType
    ): EditListingProductState.Updated
}
