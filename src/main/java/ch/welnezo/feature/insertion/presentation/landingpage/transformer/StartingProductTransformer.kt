/*
 * Declares the mapping from a domain StartingProduct to the display strings held in
 * StartingProductUiModel.
 */
package ch.welnezo.feature.insertion.presentation.landingpage.transformer

import ch.welnezo.feature.insertion.domain.product.model.StartingProduct
import ch.welnezo.feature.insertion.presentation.landingpage.uimodel.StartingProductUiModel

interface StartingProductTransformer {
    fun transform(model: StartingProduct): StartingProductUiModel
}
