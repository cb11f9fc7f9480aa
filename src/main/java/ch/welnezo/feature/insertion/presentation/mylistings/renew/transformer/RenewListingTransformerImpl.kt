/*
 * Turns loaded product data and user picks into the screen states for renewing a listing: a
 * loading state, an error state, and an Updated state holding up to four package bundles with
 * their options. The first transformUpdatedState builds the bundles from a domain PrivateProduct
 * by position, then derives the selected option and package title from whichever option already
 * arrives checked. The second transformUpdatedState takes an existing Updated state and a tapped
 * option. It clears every checkbox in all four bundles, then applies the tapped option's checked
 * flag inside its own bundle. Two labels are localized once at construction and reused by both
 * update paths.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.product.model.PrivateProduct
import ch.welnezo.feature.insertion.domain.product.model.ProductBundle
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.TeaserUiModel
import ch.welnezo.feature.insertion.presentation.mylistings.renew.uimodel.RenewListingProductState

class RenewListingTransformerImpl(
    localizationUseCase: LocalizationUseCase
) : RenewListingTransformer {

    private val localizationUseCase = localizationUseCase

    /**
     * Localized once, when the transformer is built, and copied into every Updated state, whether
     * it is built from a product or produced after an option change.
     */
    private val recapTitle = localizationUseCase.localize("insertion.packageSelection.packageRecapTitle")

    private val nextButton = localizationUseCase.localize("insertion.nextButton")

    /**
     * The title is looked up on each call rather than cached, unlike recapTitle and nextButton.
     */
    override fun transformLoadingState() =
        RenewListingProductState.Loading(
            title = localizationUseCase.localize("insertion.packageSelection.screenTitle"),
        )

    override fun transformErrorState(throwable: Throwable): RenewListingProductState.Error {
        // An ApiError picks its title from httpCode: ERROR_NO_INTERNET gives the no-internet text,
        // ERROR_NOT_AVAILABLE the not-available text, and any other code the internal-error text.
        // Any other throwable keeps the screen title. Both branches always carry ERROR_FOR_RETRY
        // as errorCode and the internal-error text as errorMessage.
        return when (throwable) {
            is ApiError -> RenewListingProductState.Error(
                title = when (throwable.httpCode) {
                    ERROR_NO_INTERNET -> localizationUseCase.localize("hud.statustext.nointernet")
                    ERROR_NOT_AVAILABLE -> localizationUseCase.localize("hud.statustext.notavailable")
                    else -> localizationUseCase.localize("hud.statustext.internalerror")
                },
                errorCode = ERROR_FOR_RETRY,
                errorMessage = localizationUseCase.localize("hud.statustext.internalerror"),
            )
            else -> RenewListingProductState.Error(
                title = localizationUseCase.localize("insertion.packageSelection.screenTitle"),
                errorCode = ERROR_FOR_RETRY,
                errorMessage = localizationUseCase.localize("hud.statustext.internalerror"),
            )
        }
    }

    override fun transformUpdatedState(privateProduct: PrivateProduct): RenewListingProductState.Updated {
        val title = localizationUseCase.localize("insertion.packageSelection.title")
        // Keys exist only for the bundle types that received a bundle, so any of the four lookups
        // below can be null.
        val bundlesMap = transformBundles(privateProduct.bundles)
        val basic = bundlesMap[ProductBundleType.BASIC_PACKAGE]
        val plus = bundlesMap[ProductBundleType.PLUS_PACKAGE]
        val premium = bundlesMap[ProductBundleType.PREMIUM_PACKAGE]
        val unlimited = bundlesMap[ProductBundleType.UNLIMITED_PACKAGE]

        // The selection comes only from isChecked flags already present in the incoming product
        // options. With none checked, both values are null.
        val productOptionSelected = getProductOptionSelected(basic, plus, premium, unlimited)
        val packageSelectedTitle = getPackageSelectedTitle(basic, plus, premium, unlimited)
        // These casts hold because transformBundles stores the matching subclass under each key,
        // for example Basic under BASIC_PACKAGE. When nothing is checked, recapPricing is built
        // from a null productOptionSelected.
        return RenewListingProductState.Updated(
            title = title,
            basicPackage = bundlesMap[ProductBundleType.BASIC_PACKAGE] as ProductBundleUiModel.Basic?,
            plusPackage = bundlesMap[ProductBundleType.PLUS_PACKAGE] as ProductBundleUiModel.Plus?,
            premiumPackage = bundlesMap[ProductBundleType.PREMIUM_PACKAGE] as ProductBundleUiModel.Premium?,
            unlimitedPackage = bundlesMap[ProductBundleType.UNLIMITED_PACKAGE] as ProductBundleUiModel.Unlimited?,
            packageSelectedTitle = packageSelectedTitle,
            recapTitle = recapTitle,
            recapPricing = productOptionSelected?.priceText.toString(),
            productOptionSelected = productOptionSelected,
            agbLink = privateProduct.agbLink,
            insertionRuleLink = privateProduct.insertionRulesLink,
            nextButton = nextButton,
        )
    }

    /**
     * Scans the bundles in the fixed order basic, plus, premium, unlimited and returns the title
     * of the first bundle containing a checked option. The return inside the inline forEach exits
     * the whole function. For example, with a checked option in plus and another in premium, the
     * plus title wins.
     */
    private fun getPackageSelectedTitle(
        basicPackage: ProductBundleUiModel?,
        plusPackage: ProductBundleUiModel?,
        premiumPackage: ProductBundleUiModel?,
        unlimitedPackage: ProductBundleUiModel?,
    ): String? {
        basicPackage?.productOptions?.forEach {
            if (it.isChecked) {
                return basicPackage.title
            }
        }
        plusPackage?.productOptions?.forEach {
            if (it.isChecked) {
                return plusPackage.title
            }
        }
        premiumPackage?.productOptions?.forEach {
            if (it.isChecked) {
                return premiumPackage.title
            }
        }
        unlimitedPackage?.productOptions?.forEach {
            if (it.isChecked) {
                return unlimitedPackage.title
            }
        }
        return null
    }

    /**
     * Uses the same scan order as getPackageSelectedTitle, so the option returned here always
     * belongs to the bundle whose title that function returns. It returns the first checked option
     * itself.
     */
    private fun getProductOptionSelected(
        basicPackage: ProductBundleUiModel?,
        plusPackage: ProductBundleUiModel?,
        premiumPackage: ProductBundleUiModel?,
        unlimitedPackage: ProductBundleUiModel?,
    ): ProductOptionUiModel? {
        basicPackage?.productOptions?.forEach {
            if (it.isChecked) {
                return it
            }
        }
        plusPackage?.productOptions?.forEach {
            if (it.isChecked) {
                return it
            }
        }
        premiumPackage?.productOptions?.forEach {
            if (it.isChecked) {
                return it
            }
        }
        unlimitedPackage?.productOptions?.forEach {
            if (it.isChecked) {
                return it
            }
        }
        return null
    }

    /**
     * Returns a LinkedHashMap, so iteration follows insertion order, which is the order of the
     * packages list.
     */
    private fun transformBundles(bundles: List<ProductBundle>): LinkedHashMap<ProductBundleType, ProductBundleUiModel> {
        val bundlesMap = LinkedHashMap<ProductBundleType, ProductBundleUiModel>()
        val packages =
            listOf(
                ProductBundleType.BASIC_PACKAGE,
                ProductBundleType.PLUS_PACKAGE,
                ProductBundleType.PREMIUM_PACKAGE,
                ProductBundleType.UNLIMITED_PACKAGE,
            )
        // zip pairs bundles with types by list position and stops at the shorter list. With three
        // bundles, only basic, plus and premium get entries. With five, the fifth bundle is
        // dropped. The domain list order therefore decides which bundle becomes which package.
        packages.zip(bundles).forEach { (type, bundle) ->
            when (type) {
                // Only the basic bundle gets null teasers. The other three map each domain teaser
                // into a TeaserUiModel.
                ProductBundleType.BASIC_PACKAGE -> {
                    bundlesMap[type] = ProductBundleUiModel.Basic(
                        title = bundle.title,
                        description = bundle.description,
                        teasers = null,
                        productOptions = bundle.productOptions.map { ProductOptionUiModel(it) },
                    )
                }
                ProductBundleType.PLUS_PACKAGE -> {
                    bundlesMap[type] = ProductBundleUiModel.Plus(
                        title = bundle.title,
                        description = bundle.description,
                        teasers = bundle.teasers.map { teaser -> TeaserUiModel(teaser) },
                        productOptions = bundle.productOptions.map { ProductOptionUiModel(it) },
                    )
                }
                ProductBundleType.PREMIUM_PACKAGE -> {
                    bundlesMap[type] = ProductBundleUiModel.Premium(
                        title = bundle.title,
                        description = bundle.description,
                        teasers = bundle.teasers.map { teaser -> TeaserUiModel(teaser) },
                        productOptions = bundle.productOptions.map { ProductOptionUiModel(it) },
                    )
                }
                ProductBundleType.UNLIMITED_PACKAGE -> {
                    bundlesMap[type] = ProductBundleUiModel.Unlimited(
                        title = bundle.title,
                        description = bundle.description,
                        teasers = bundle.teasers.map { teaser -> TeaserUiModel(teaser) },
                        productOptions = bundle.productOptions.map { ProductOptionUiModel(it) },
                    )
                }
            }
        }
        return bundlesMap
    }

    /**
     * Handles a tap on one option. Each branch first clears every bundle's checkboxes. It then
     * rewrites only the tapped bundle's options and records the option, its price and the bundle
     * title as the current selection. If the type's bundle is null, the copy yields null and the
     * bundle stays absent.
     */
    override fun transformUpdatedState(
        currentState: RenewListingProductState.Updated,
        option: ProductOptionUiModel,
        type: ProductBundleType,
    ): RenewListingProductState.Updated {
        return when (type) {
            ProductBundleType.BASIC_PACKAGE -> {
                // The reset must come first. Without it, an option checked earlier in another
                // bundle would stay checked next to the new one.
                val updatedState = resetProductOptions(currentState)
                val updatedBundle =
                    updatedState.basicPackage?.copy(
                        productOptions = transformProductOptions(option, updatedState.basicPackage.productOptions),
                    )
                // productOptionSelected is set to the tapped option whatever its isChecked value.
                // recapPricing likewise comes straight from the option's priceText.
                updatedState.copy(
                    basicPackage = updatedBundle,
                    packageSelectedTitle = updatedState.basicPackage?.title,
                    recapTitle = recapTitle,
                    recapPricing = option.priceText,
                    productOptionSelected = option,
                )
            }

            ProductBundleType.PLUS_PACKAGE -> {
                val updatedState = resetProductOptions(currentState)
                val updatedBundle =
                    updatedState.plusPackage?.copy(
                        productOptions = transformProductOptions(option, updatedState.plusPackage.productOptions),
                    )
                updatedState.copy(
                    plusPackage = updatedBundle,
                    packageSelectedTitle = updatedState.plusPackage?.title,
                    recapTitle = recapTitle,
                    recapPricing = option.priceText,
                    productOptionSelected = option,
                )
            }

            // The title here is read from currentState rather than updatedState.
            // resetProductOptions only touches productOptions, so both give the same title.
            ProductBundleType.PREMIUM_PACKAGE -> {
                val updatedState = resetProductOptions(currentState)
                val updatedBundle =
                    updatedState.premiumPackage?.copy(
                        productOptions = transformProductOptions(option, updatedState.premiumPackage.productOptions),
                    )
                updatedState.copy(
                    premiumPackage = updatedBundle,
                    packageSelectedTitle = currentState.premiumPackage?.title,
                    recapTitle = recapTitle,
                    recapPricing = option.priceText,
                    productOptionSelected = option,
                )
            }

            ProductBundleType.UNLIMITED_PACKAGE -> {
                val updatedState = resetProductOptions(currentState)
                val updatedBundle =
                    updatedState.unlimitedPackage?.copy(
                        productOptions = transformProductOptions(option, updatedState.unlimitedPackage.productOptions),
                    )
                updatedState.copy(
                    unlimitedPackage = updatedBundle,
                    packageSelectedTitle = updatedState.unlimitedPackage?.title,
                    recapTitle = recapTitle,
                    recapPricing = option.priceText,
                    productOptionSelected = option,
                )
            }
        }
    }

    /**
     * Copies the tapped option's isChecked onto every option with the same productId and leaves
     * the rest unchanged. Since the rest were just reset, they stay unchecked. Matching is by
     * productId only, so equality of the other fields does not matter.
     */
    private fun transformProductOptions(
        option: ProductOptionUiModel,
        productOptions: List<ProductOptionUiModel>,
    ): List<ProductOptionUiModel> {
        return productOptions.map {
            if (it.productId == option.productId) {
                it.copy(isChecked = option.isChecked)
            } else {
                it
            }
        }
    }

    /**
     * Returns a copy with isChecked false on every option of all four bundles. Null bundles stay
     * null, and titles, descriptions and teasers are kept unchanged.
     */
    private fun resetProductOptions(currentState: RenewListingProductState.Updated): RenewListingProductState.Updated {
        val basicPackage =
            currentState.basicPackage?.copy(
                productOptions = currentState.basicPackage.productOptions.map {
                    it.copy(isChecked = false)
                },
            )
        val plusPackage =
            currentState.plusPackage?.copy(
                productOptions = currentState.plusPackage.productOptions.map {
                    it.copy(isChecked = false)
                },
            )
        val premiumPackage =
            currentState.premiumPackage?.copy(
                productOptions = currentState.premiumPackage.productOptions.map {
                    it.copy(isChecked = false)
                },
            )
        val unlimitedPackage =
            currentState.unlimitedPackage?.copy(
                productOptions = currentState.unlimitedPackage.productOptions.map {
                    it.copy(isChecked = false)
                },
            )

        return currentState.copy(
            basicPackage = basicPackage,
            plusPackage = plusPackage,
            premiumPackage = premiumPackage,
            unlimitedPackage = unlimitedPackage,
        )
    }

    /**
     * ERROR_FOR_RETRY is the errorCode put on every error state. The other two are compared
     * against ApiError.httpCode when choosing an error title.
     */
    private companion object {
        const val ERROR_FOR_RETRY = -1
        const val ERROR_NO_INTERNET = -1
        const val ERROR_NOT_AVAILABLE = -2
    }
}
