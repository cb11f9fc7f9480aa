/*
 * Builds the UI models of the price estimation form from domain data and localized strings.
 * transformStaticUiModel assembles the fixed screen: the year picker plus two private helpers for
 * the make and model pickers. The two select-property methods turn fetched makes or models into
 * picker options and mark the previously chosen one. The footer and spec methods build the later
 * steps. All text comes from the localization use case, and option rows get their ids from
 * ViewCompat.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.transformer

import androidx.core.view.ViewCompat

import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstSpecModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstAttrUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstFooterUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecOptionItemUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecUiType
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstStaticUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleMakeUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleModelUiModel

import javax.inject.Inject

class PriceEstTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : PriceEstTransformer {

    override fun transformStaticUiModel(
        yearRange: List<Int>,
        lastYearSelected: Int?,
        lastMakeSelected: PriceEstVehicleMakeUiModel?,
        lastModelSelected: PriceEstVehicleModelUiModel?,
        lastModelUiModelSelected: PriceEstVehicleModelUiModel?
    ): PriceEstStaticUiModel {
        val title = localizationUseCase.localize("priceEstimation.title")
        val headerTitle = localizationUseCase.localize("insertion.vehicleIdentification.priceEstimation.header.title")
        val headerInfo = localizationUseCase.localize("insertion.vehicleIdentification.priceEstimation.header.info")
        val footerTitle = localizationUseCase.localize("insertion.vehicleIdentification.priceEstimation.footer.title")
        // indexOf gives the position of the last chosen year, or -1 when it is null or outside the
        // range. With range [2020, 2021, 2022] and 2021 selected, index is 1 and items are "2020",
        // "2021", "2022".
        val firstRegYearProperty = PriceEstAttrUiModel.FirstRegYearSelectProperty(
            title = localizationUseCase.localize("insertion.vehicleIdentification.firstRegYear.title"),
            index = yearRange.indexOf(lastYearSelected),
            items = yearRange.map { it.toString() },
            lastSelected = lastYearSelected,
            options = yearRange
        )
        // These pickers hold only a title and the previous choice, with no option list.
        val makeSelectProperty = transformMakeSelectUiModel(lastMakeSelected)
        val modelSelectProperty = transformModelSelectUiModel(lastModelSelected)
        val gdprInfoMessage = localizationUseCase.localize("gdpr.contactForm.message")
        val buttonEvaluate = localizationUseCase.localize("insertion.vehicleIdentification.priceEstimation.button.evaluate")
        return PriceEstStaticUiModel(
            toolbarTitle = title,
            headerTitle = headerTitle,
            headerInfo = headerInfo,
            footerTitle = footerTitle,
            firstRegYear = firstRegYearProperty,
            makeType = makeSelectProperty,
            modelType = modelSelectProperty,
            dataProtectionGuildLineTexts = gdprInfoMessage,
            showResultButton = buttonEvaluate
        )
    }

    private fun transformMakeSelectUiModel(
        lastMakeSelected: PriceEstVehicleMakeUiModel?
    ) = PriceEstAttrUiModel.MakeSelectUiModel(
        title = localizationUseCase.localize("search.makes.navbartitle"),
        lastSelected = lastMakeSelected
    )

    private fun transformModelSelectUiModel(
        lastMakeSelected: PriceEstVehicleModelUiModel?
    ) = PriceEstAttrUiModel.ModelSelectUiModel(
        title = localizationUseCase.localize("models.navbartitle"),
        lastSelected = lastMakeSelected
    )

    override fun transformModelSelectProperty(
        vehicleModels: List<VehicleModel>?,
        lastModelId: String?
    ): PriceEstAttrUiModel.ModelSelectProperty? {
        // Each model row is flagged as selected when its id equals lastModelId. For example, ids
        // a, b and c with lastModelId b flag only b.
        val models = vehicleModels?.map {
            PriceEstVehicleModelUiModel(
                it.modelName,
                it.modelId,
                it.modelId == lastModelId
            )
        }
        return if (models != null) {
            // lastSelected is the first matching entry, or null when no id matches. An empty list
            // still gives a property, just with no options.
            PriceEstAttrUiModel.ModelSelectProperty(
                title = localizationUseCase.localize("models.navbartitle"),
                lastSelected = models.find { it.modelId == lastModelId },
                options = models
            )
        } else {
            // A null input means there are no models to offer, so the caller gets no property at
            // all.
            null
        }
    }

    override fun transformMakeSelectProperty(
        vehicleMakes: List<VehicleMake>?,
        lastMakeId: String?
    ): PriceEstAttrUiModel.MakeSelectProperty? {
        // Makes follow the same rule as models: each one is flagged as selected when its id equals
        // lastMakeId, and isPopular is copied for the picker.
        val makes = vehicleMakes?.map {
            PriceEstVehicleMakeUiModel(
                it.makeId,
                it.makeName,
                it.isPopular,
                it.makeId == lastMakeId
            )
        }
        // A null make list gives null. Otherwise lastSelected is the first make whose id matches,
        // or null if none does.
        return if (makes != null) {
            PriceEstAttrUiModel.MakeSelectProperty(
                title = localizationUseCase.localize("search.makes.navbartitle"),
                lastSelected = makes.find { it.makeId == lastMakeId },
                options = makes
            )
        } else {
            null
        }
    }

    /**
     * The selected vehicle reads as make, title and year, so make Alpha, title Beta 2.0 and year
     * 2019 give "Alpha Beta 2.0 (2019)". The email field is prefilled from the user's email or
     * left empty. isShowEmail is true only when no user is given.
     */
    override fun transformFooterUiModel(
        makeName: String,
        title: String,
        year: Int,
        providerVehicleId: Int,
        user: User?
    ) = PriceEstFooterUiModel(
        selectedVehicleTitle = PriceEstAttrUiModel.TextProperty(
            title = localizationUseCase.localize("insertion.vehicleIdentification.selectedVehicle.title"),
            value = "$makeName $title ($year)"
        ),
        kilometer = PriceEstAttrUiModel.TextInputNumberProperty(
            localizationUseCase.localize("mylistings.edit.kilometer"),
            0,
            null
        ),
        email = PriceEstAttrUiModel.TextInputStringProperty(
            localizationUseCase.localize("dealerReview.form.email.hint"),
            user?.email ?: "",
            null
        ),
        providerVehicleId = providerVehicleId,
        vehicleTitle = title,
        isShowEmail = user == null
    )

    /**
     * The when has no else branch, so as an expression body it covers the PriceEstSpecModel cases
     * handled here. Each case produces a PriceEstSpecUiModel of the matching type.
     */
    override fun transformSpecUiModel(specs: PriceEstSpecModel) =
        when (specs) {
            is PriceEstSpecModel.SpecOptionModel -> {
                // Each option row gets a new id from ViewCompat.generateViewId, so calling again
                // gives different ids for the same specs. Every row carries the spec's name,
                // lastFlattenList and passedSpec. The explicit type on toMutableList widens the
                // list so the unknown item can be added.
                val options = specs.specifyOptions.map {
                    PriceEstSpecOptionItemUiModel.SpecifyOptionItem(
                        id = ViewCompat.generateViewId(),
                        specName = specs.specName,
                        optionValue = it.specValue,
                        optionValueText = it.specValueText,
                        lastFlattenList = specs.lastFlattenList,
                        passedSpecs = specs.passedSpec
                    )
                }.toMutableList<PriceEstSpecOptionItemUiModel>()
                // A "not sure" row is always appended last, so three options give four rows. It
                // passes unknownOption.lastSpecOptions instead of passedSpec.
                options.add(
                    PriceEstSpecOptionItemUiModel.UnknownOptionItem(
                        id = ViewCompat.generateViewId(),
                        label = localizationUseCase.localize("insertion.vehicleIdentification.notSure.title"),
                        specName = specs.specName,
                        lastFlattenList = specs.lastFlattenList,
                        passedSpecs = specs.unknownOption.lastSpecOptions
                    )
                )
                PriceEstSpecUiModel(
                    type = PriceEstSpecUiType.OptionType,
                    specName = specs.specName,
                    specLabel = specs.specLabel,
                    specifyOptions = options,
                    lastFlattenList = specs.lastFlattenList
                )
            }

            is PriceEstSpecModel.VehicleOptionModel -> {
                // Each vehicle row gets a fresh view id and false as its second argument, followed
                // by the vehicle's key, title, built range and provider vehicle id.
                val options = specs.options.map {
                    PriceEstSpecOptionItemUiModel.VehicleOptionItem(
                        ViewCompat.generateViewId(),
                        false,
                        it.key,
                        it.title,
                        it.builtRange,
                        it.providerVehicleId
                    )
                }
                // A vehicle list has no spec name or flattened list, so both are empty, and its
                // label is the localized vehicle list title.
                PriceEstSpecUiModel(
                    type = PriceEstSpecUiType.VehicleType,
                    specName = "",
                    specLabel = localizationUseCase.localize("insertion.vehicleIdentification.vehicleList.title"),
                    specifyOptions = options,
                    lastFlattenList = listOf()
                )
            }
        }
}
