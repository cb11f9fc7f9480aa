/*
 * A titled bundle that holds its teasers and its selectable product options.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface ProductBundle {
    val title: String
    val description: String
    val teasers: List<Teaser>
    val productOptions: List<ProductOption>
}
