/*
 * Groups the price estimation screen's fixed texts with its first registration year, make and
 * model selectors into one value of read-only properties, compared and copied field by field.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

data class PriceEstStaticUiModel(
    val toolbarTitle: String,
    val headerTitle: String,
    val headerInfo: String,
    val footerTitle: String,
    val firstRegYear: PriceEstAttrUiModel.FirstRegYearSelectProperty,
    val makeType: PriceEstAttrUiModel.MakeSelectUiModel,
    val modelType: PriceEstAttrUiModel.ModelSelectUiModel,
    val dataProtectionGuildLineTexts: String,
    val showResultButton: String,
)
