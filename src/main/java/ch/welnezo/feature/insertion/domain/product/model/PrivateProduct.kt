/*
 * Read-only product offer: a title, its bundles and two link strings.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface PrivateProduct {
    val title: String
    val bundles: List<ProductBundle>
    val agbLink: String
    val insertionRulesLink: String
}
