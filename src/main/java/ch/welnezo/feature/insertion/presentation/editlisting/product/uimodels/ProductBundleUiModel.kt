/*
 * Describes a product bundle for display as a closed set of four variants, so a `when` over them
 * can be exhaustive. Each variant carries a title, a description, teasers and its product options,
 * and defaults its bundle type to the one matching that variant.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

sealed class ProductBundleUiModel {
    abstract val title: String
    abstract val description: String
    /**
     * Nullable because Basic defaults it to null; Plus, Premium and Unlimited require a non-null
     * list, which may still be empty.
     */
    abstract val teasers: List<TeaserUiModel>?
    abstract val productOptions: List<ProductOptionUiModel>
    /**
     * Each variant only defaults this, so a caller can pass a different type and the compiler will
     * not tie the type to the variant class.
     */
    abstract val type: ProductBundleType

    data class Basic(
        override val title: String,
        override val description: String,
        override val teasers: List<TeaserUiModel>? = null,
        override val productOptions: List<ProductOptionUiModel>,
        override val type: ProductBundleType = ProductBundleType.BASIC_PACKAGE,
    ) : ProductBundleUiModel()

    data class Plus(
        override val title: String,
        override val description: String,
        override val teasers: List<TeaserUiModel>,
        override val productOptions: List<ProductOptionUiModel>,
        override val type: ProductBundleType = ProductBundleType.PLUS_PACKAGE,
    ) : ProductBundleUiModel()

    data class Premium(
        override val title: String,
        override val description: String,
        override val teasers: List<TeaserUiModel>,
        override val productOptions: List<ProductOptionUiModel>,
        override val type: ProductBundleType = ProductBundleType.PREMIUM_PACKAGE,
    ) : ProductBundleUiModel()

    data class Unlimited(
        override val title: String,
        override val description: String,
        override val teasers: List<TeaserUiModel>,
        override val productOptions: List<ProductOptionUiModel>,
        override val type: ProductBundleType = ProductBundleType.UNLIMITED_PACKAGE,
    ) : ProductBundleUiModel()
}
