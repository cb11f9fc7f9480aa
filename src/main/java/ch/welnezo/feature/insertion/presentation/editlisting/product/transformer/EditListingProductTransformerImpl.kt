/*
 * Turns domain product data and seller choices into the states of the package-selection screen,
 * and looks up every visible text through the localization use case.
 * transformUpdatedState(privateProduct) builds the first Updated state: transformBundles pairs the
 * bundles by position with the four package types, then two scans find the first checked option
 * and its package title for the recap. The second transformUpdatedState takes an existing Updated
 * state and the option the seller touched. It unchecks every option in all four packages, then
 * applies the touched option's checked flag in its own package, so each change starts from a clean
 * selection. States are never changed in place; each result is a copy.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.transformer

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.domain.product.model.ProductBundle
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.EditListingProductState
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.TeaserUiModel

class EditListingProductTransformerImpl (
    private val localizationUseCase: LocalizationUseCase,
) : EditListingProductTransformer {

    /**
     * Localized once when the transformer is built and reused by both Updated builders, so every
     * recap shows the same heading.
     */
    private val recapTitle: String = localizationUseCase.localize("insertion.packageSelection.packageRecapTitle")

    override fun transformLoadingState(): EditListingProductState.Loading =
        EditListingProductState.Loading(localizationUseCase.localize("insertion.packageSelection.screenTitle"))

    /**
     * Only an ApiError gets a code-specific message; any other throwable shows the screen title as
     * its message. In both cases the second argument is -1 and the third is the internal-error
     * text.
     */
    override fun transformErrorState(throwable: Throwable): EditListingProductState.Error {
        if (throwable is ApiError) {
            // -2 and -1 each pick their own status text; every other code, for example 500, falls
            // through to the internal-error text.
            val messageText = when (throwable.httpCode) {
                -2 -> localizationUseCase.localize("hud.statustext.notavailable")
                -1 -> localizationUseCase.localize("hud.statustext.nointernet")
                else -> localizationUseCase.localize("hud.statustext.internalerror")
            }
            return EditListingProductState.Error(messageText, -1, localizationUseCase.localize("hud.statustext.internalerror"))
        }
        return EditListingProductState.Error(localizationUseCase.localize("insertion.packageSelection.screenTitle"),
            -1,
            localizationUseCase.localize("hud.statustext.internalerror"))
    }

    override fun transformUpdatedState(privateProduct: PrivateProduct): EditListingProductState.Updated {
        val screenTitle = localizationUseCase.localize("insertion.packageSelection.title")

        // Types without a bundle are missing from the map and read as null below. With three
        // bundles, unlimitedPackage is null and the state carries no unlimited package.
        val typeToTransformedBundles = transformBundles(privateProduct.bundles)
        val basicPackage = typeToTransformedBundles[ProductBundleType.BASIC_PACKAGE]
        val plusPackage = typeToTransformedBundles[ProductBundleType.PLUS_PACKAGE]
        val premiumPackage = typeToTransformedBundles[ProductBundleType.PREMIUM_PACKAGE]
        val unlimitedPackage = typeToTransformedBundles[ProductBundleType.UNLIMITED_PACKAGE]

        // Both scans walk the packages in the same order and stop at the first checked option, so
        // the selected option and the title always come from the same package.
        val selectedOption = getProductOptionSelected(basicPackage, plusPackage, premiumPackage, unlimitedPackage)
        val selectedPackageTitle = getPackageSelectedTitle(basicPackage, plusPackage, premiumPackage, unlimitedPackage)

        // These casts cannot fail: transformBundles stores each subtype only under its matching
        // type key, and a missing key gives null, which the nullable target types accept.
        return EditListingProductState.Updated(
            title = screenTitle,
            basicPackage = basicPackage as ProductBundleUiModel.Basic?,
            plusPackage = plusPackage as ProductBundleUiModel.Plus?,
            premiumPackage = premiumPackage as ProductBundleUiModel.Premium?,
            unlimitedPackage = unlimitedPackage as ProductBundleUiModel.Unlimited?,
            packageSelectedTitle = selectedPackageTitle,
            recapTitle = recapTitle,
            recapPricing = selectedOption?.priceText.toString(),
            agbLink = privateProduct.agbLink,
            insertionRuleLink = privateProduct.insertionRulesLink,
            productOptionSelected = selectedOption
        )
    }

    /**
     * Returns the title of the first package holding a checked option, in basic, plus, premium,
     * unlimited order. Returns null when no option is checked or every package is null.
     */
    private fun getPackageSelectedTitle(
        basicPackage: ProductBundleUiModel?,
        plusPackage: ProductBundleUiModel?,
        premiumPackage: ProductBundleUiModel?,
        unlimitedPackage: ProductBundleUiModel?,
    ): String? {
        // This return inside the inline forEach leaves getPackageSelectedTitle itself, not just
        // the lambda, so later packages are not examined.
        basicPackage?.productOptions?.forEach { option ->
            if (option.isChecked) {
                return basicPackage.title
            }
        }
        plusPackage?.productOptions?.forEach { option ->
            if (option.isChecked) {
                return plusPackage.title
            }
        }
        premiumPackage?.productOptions?.forEach { option ->
            if (option.isChecked) {
                return premiumPackage.title
            }
        }
        unlimitedPackage?.productOptions?.forEach { option ->
            if (option.isChecked) {
                return unlimitedPackage.title
            }
        }
        return null
    }

    /**
     * Uses the same scan as getPackageSelectedTitle but returns the checked option itself. If the
     * domain data marks options in two packages as checked, the earlier package wins.
     */
    private fun getProductOptionSelected(
        basicPackage: ProductBundleUiModel?,
        plusPackage: ProductBundleUiModel?,
        premiumPackage: ProductBundleUiModel?,
        unlimitedPackage: ProductBundleUiModel?
    ): ProductOptionUiModel? {
        basicPackage?.productOptions?.forEach { option ->
            if (option.isChecked) {
                return option
            }
        }
        plusPackage?.productOptions?.forEach { option ->
            if (option.isChecked) {
                return option
            }
        }
        premiumPackage?.productOptions?.forEach { option ->
            if (option.isChecked) {
                return option
            }
        }
        unlimitedPackage?.productOptions?.forEach { option ->
            if (option.isChecked) {
                return option
            }
        }
        return null
    }

    /**
     * Pairs the fixed type order with the bundles by list position through zip, which stops at the
     * shorter list. A fifth bundle is dropped, and with fewer than four bundles the later types
     * stay unmapped. The order of the incoming bundles therefore decides which one becomes basic.
     */
    private fun transformBundles(
        bundles: List<ProductBundle>
    ): LinkedHashMap<ProductBundleType, ProductBundleUiModel> {
        // A LinkedHashMap keeps insertion order, which here matches the type order above.
        val typeToUiModelBundle = LinkedHashMap<ProductBundleType, ProductBundleUiModel>()
        listOf(
            ProductBundleType.BASIC_PACKAGE,
            ProductBundleType.PLUS_PACKAGE,
            ProductBundleType.PREMIUM_PACKAGE,
            ProductBundleType.UNLIMITED_PACKAGE,
        )
            .zip(bundles)
            .forEach {
                when (it.first) {
                    ProductBundleType.BASIC_PACKAGE -> {
                        // The basic package never gets teasers, whatever the domain bundle holds;
                        // the other three packages map theirs into TeaserUiModel.
                        typeToUiModelBundle[it.first] = ProductBundleUiModel.Basic(
                            title = it.second.title,
                            description = it.second.description,
                            teasers = null,
                            productOptions = it.second.productOptions.map { option ->
                                ProductOptionUiModel(
                                    item = option
                                )
                            }
                        )
                    }
                    ProductBundleType.PLUS_PACKAGE -> {
                        typeToUiModelBundle[it.first] = ProductBundleUiModel.Plus(
                            title = it.second.title,
                            description = it.second.description,
                            teasers = it.second.teasers.map { teaser ->
                                TeaserUiModel(
                                    teaser = teaser
                                )
                            },
                            productOptions = it.second.productOptions.map { option ->
                                ProductOptionUiModel(
                                    item = option
                                )
                            }
                        )
                    }
                    ProductBundleType.PREMIUM_PACKAGE -> {
                        typeToUiModelBundle[it.first] = ProductBundleUiModel.Premium(
                            title = it.second.title,
                            description = it.second.description,
                            teasers = it.second.teasers.map { teaser ->
                                TeaserUiModel(
                                    teaser = teaser
                                )
                            },
                            productOptions = it.second.productOptions.map { option ->
                                ProductOptionUiModel(
                                    item = option
                                )
                            }
                        )
                    }
                    ProductBundleType.UNLIMITED_PACKAGE -> {
                        typeToUiModelBundle[it.first] = ProductBundleUiModel.Unlimited(
                            title = it.second.title,
                            description = it.second.description,
                            teasers = it.second.teasers.map { teaser ->
                                TeaserUiModel(
                                    teaser = teaser
                                )
                            },
                            productOptions = it.second.productOptions.map { option ->
                                ProductOptionUiModel(
                                    item = option
                                )
                            }
                        )
                    }
                }
            }

        return typeToUiModelBundle
    }

    /**
     * Handles a seller tapping an option. The options of all packages are unchecked first, then
     * only the tapped package's options are updated. Example: option A is checked in plus and the
     * seller checks option B in premium. After the reset both are unchecked, and the premium
     * branch re-checks only B, so plus shows nothing checked.
     */
    override fun transformUpdatedState(
        currentState: EditListingProductState.Updated,
        option: ProductOptionUiModel,
        type: ProductBundleType
    ): EditListingProductState.Updated {
        return when (type) {
            ProductBundleType.BASIC_PACKAGE -> {
                // Resetting first means at most one package can hold a checked option, because
                // only the touched package is updated afterwards.
                val updatedOptionsState = resetProductOptions(currentState)
                // If basicPackage is null in the state, it stays null and packageSelectedTitle
                // becomes null, while the recap still takes the option's price.
                updatedOptionsState.copy(
                    basicPackage = updatedOptionsState.basicPackage?.copy(
                        productOptions = transformProductOptions(
                            option, updatedOptionsState.basicPackage.productOptions
                        )
                    ),
                    packageSelectedTitle = updatedOptionsState.basicPackage?.title,
                    recapTitle = recapTitle,
                    recapPricing = option.priceText,
                    productOptionSelected = option
                )
            }
            ProductBundleType.PLUS_PACKAGE -> {
                val updatedOptionsState = resetProductOptions(currentState)
                updatedOptionsState.copy(
                    plusPackage = updatedOptionsState.plusPackage?.copy(
                        productOptions = transformProductOptions(
                            option, updatedOptionsState.plusPackage.productOptions
                        )
                    ),
                    packageSelectedTitle = updatedOptionsState.plusPackage?.title,
                    recapTitle = recapTitle,
                    recapPricing = option.priceText,
                    productOptionSelected = option
                )
            }
            ProductBundleType.PREMIUM_PACKAGE -> {
                val updatedOptionsState = resetProductOptions(currentState)
                updatedOptionsState.copy(
                    premiumPackage = updatedOptionsState.premiumPackage?.copy(
                        productOptions = transformProductOptions(
                            option, updatedOptionsState.premiumPackage.productOptions
                        )
                    ),
                    packageSelectedTitle = currentState.premiumPackage?.title,
                    recapTitle = recapTitle,
                    recapPricing = option.priceText,
                    productOptionSelected = option
                )
            }
            ProductBundleType.UNLIMITED_PACKAGE -> {
                val updatedOptionsState = resetProductOptions(currentState)
                updatedOptionsState.copy(
                    unlimitedPackage = updatedOptionsState.unlimitedPackage?.copy(
                        productOptions = transformProductOptions(
                            option, updatedOptionsState.unlimitedPackage.productOptions
                        )
                    ),
                    packageSelectedTitle = updatedOptionsState.unlimitedPackage?.title,
                    recapTitle = recapTitle,
                    recapPricing = option.priceText,
                    productOptionSelected = option
                )
            }
        }
    }

    /**
     * Copies isChecked from the touched option onto every entry with the same productId and
     * returns all other entries unchanged. Matching by productId lets a touched option whose other
     * fields differ still find its entry.
     */
    private fun transformProductOptions(
        option: ProductOptionUiModel,
        productOptions: List<ProductOptionUiModel>
    ): List<ProductOptionUiModel> {
        return productOptions.map {
            if (it.productId == option.productId) {
                it.copy(
                    isChecked = option.isChecked
                )
            } else {
                it
            }
        }
    }

    /**
     * Unchecks every option in all four packages and keeps titles, teasers and the other fields as
     * they are; null packages stay null.
     */
    private fun resetProductOptions(
        currentState: EditListingProductState.Updated
    ): EditListingProductState.Updated {
        return currentState.copy(
            basicPackage = currentState.basicPackage?.copy(
                productOptions = currentState.basicPackage.productOptions.map {
                    it.copy(isChecked = false)
                }
            ),
            plusPackage = currentState.plusPackage?.copy(
                productOptions = currentState.plusPackage.productOptions.map {
                    it.copy(isChecked = false)
                }
            ),
            premiumPackage = currentState.premiumPackage?.copy(
                productOptions = currentState.premiumPackage.productOptions.map {
                    it.copy(isChecked = false)
                }
            ),
            unlimitedPackage = currentState.unlimitedPackage?.copy(
                productOptions = currentState.unlimitedPackage.productOptions.map {
                    it.copy(isChecked = false)
                }
            )
        )
    }
}
