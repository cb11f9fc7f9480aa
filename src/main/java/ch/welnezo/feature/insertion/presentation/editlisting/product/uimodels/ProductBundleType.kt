/*
 * The four bundle kinds; the transformers receive one together with each chosen option.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

enum class ProductBundleType {
    BASIC_PACKAGE,
    PLUS_PACKAGE,
    PREMIUM_PACKAGE,
    UNLIMITED_PACKAGE
}
