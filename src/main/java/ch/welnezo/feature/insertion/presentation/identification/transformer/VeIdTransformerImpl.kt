/*
 * Turns identification data into screen UI models, taking every visible text from
 * LocalizationUseCase by key. The static model combines a descending year list, the vehicle types
 * with Car as the default, and the optional make and model selectors. Each spec step becomes
 * either a list of spec options closed by a "not sure" entry, or a list of concrete vehicles.
 * Option items get their ids from ViewCompat.generateViewId, so the ids are new on every
 * transform.
 */
package ch.welnezo.feature.insertion.presentation.identification.transformer

import androidx.core.view.ViewCompat
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.entities.Option
import ch.welnezo.core.masterdata.getLabel
import ch.welnezo.feature.insertion.domain.identification.model.VeIdSpecModel
import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.ModelItemUiVehicleModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdAttrUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecOptionItemUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecUiType
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdStaticUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleMakeUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleTypeUiModel
import javax.inject.Inject

class VeIdTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : VeIdTransformer {
    override fun transformStatusUiModel(
        yearFrom: Int,
        yearTo: Int,
        isVehicleSupported: Boolean,
        lastYearSelected: String?,
        vehicleTypes: List<VehicleTypeUiModel>,
        vehicleMakes: List<VehicleMake>?,
        lastMakeSelected: VehicleMakeUiModel?,
        vehicleModels: List<VehicleModel>?,
        lastModelSelected: ModelItemUiVehicleModel?
    ): VeIdStaticUiModel {
        // Years run newest first and include both bounds: yearFrom 2000 and yearTo 2003 give
        // [2003, 2002, 2001, 2000]. A yearFrom greater than yearTo gives an empty list.
        val yearsList = (yearTo downTo yearFrom).toList()
        // vehicleTypes must contain an entry whose value equals the Car id as a string; otherwise
        // first throws NoSuchElementException and no model is built.
        val defaultVehicleType = vehicleTypes.first { it.value == VehicleType.Car.id.toString() }
        // The make and model selectors are null whenever their lists are null. createNewAdButton
        // and nextButton read the same localization key.
        return VeIdStaticUiModel(
            toolbarTitle = localizationUseCase.localize("insertion.vehicleIdentification.title"),
            headerTitle = localizationUseCase.localize(
                "insertion.vehicleIdentification.header.title"
            ),
            isVehicleSupported = isVehicleSupported,
            vehicleType = VeIdAttrUiModel.VehicleTypeSelectProperty(
                title = localizationUseCase.localize("search.rowtitle.vehicletype"),
                defaultValue = defaultVehicleType,
                options = vehicleTypes
            ),
            firstRegYear = VeIdAttrUiModel.FirstRegYearSelectProperty(
                title = localizationUseCase.localize(
                    "insertion.vehicleIdentification.firstRegYear.title"
                ),
                lastSelected = lastYearSelected,
                options = yearsList
            ),
            makeType = transformMakeSelectProperty(vehicleMakes, lastMakeSelected),
            modelType = transformModelItemsUiModel(vehicleModels, lastModelSelected),
            createNewAdTitle = localizationUseCase.localize(
                "insertion.vehicleIdentification.openWeb.title"
            ),
            createNewAdButton = localizationUseCase.localize("insertion.nextButton"),
            nextButton = localizationUseCase.localize("insertion.nextButton"),
            createNewAdManualTitle = localizationUseCase.localize(
                "insertion.vehicleIdentification.vehicleNotFound.title"
            ),
            createNewAdManualButton = localizationUseCase.localize(
                "insertion.vehicleIdentification.enterDataManually.title"
            )
        )
    }

    override fun transformVehicleTypeUiModel(options: List<Option>): List<VehicleTypeUiModel> {
        // The language is read once for all options. A missing label or value becomes an empty
        // string rather than null.
        val currentLanguage = localizationUseCase.currentLanguage
        return options.map { option ->
            VehicleTypeUiModel(
                label = option.getLabel(currentLanguage).orEmpty(),
                value = option.value.orEmpty()
            )
        }.sortedBy {
            // Sorting happens after localization, so the order follows the labels in the current
            // language. It uses plain String comparison, which is case-sensitive.
            it.label
        }
    }

    override fun transformMakeSelectProperty(
        vehicleMakes: List<VehicleMake>?,
        lastSelected: VehicleMakeUiModel?
    ): VeIdAttrUiModel.MakeSelectProperty? {
        // A null list yields null, while an empty list yields a selector with no options. A make
        // counts as selected when its name equals the last selected make's name; the id is not
        // compared.
        return vehicleMakes?.let {
            VeIdAttrUiModel.MakeSelectProperty(
                title = localizationUseCase.localize("search.makes.navbartitle"),
                lastSelected = lastSelected,
                options = it.map { make ->
                    VehicleMakeUiModel(
                        makeId = make.makeId,
                        makeName = make.makeName,
                        isPopular = make.isPopular,
                        isSelected = make.makeName == lastSelected?.makeName
                    )
                }
            )
        }
    }

    override fun transformModelItemsUiModel(
        vehicleModels: List<VehicleModel>?,
        lastSelected: ModelItemUiVehicleModel?
    ): VeIdAttrUiModel.ModelSelectProperty? {
        // Works like the make selector, except that a model counts as selected by modelId rather
        // than by name.
        return vehicleModels?.let {
            VeIdAttrUiModel.ModelSelectProperty(
                title = localizationUseCase.localize("models.navbartitle"),
                lastSelected = lastSelected,
                options = it.map { model ->
                    ModelItemUiVehicleModel(
                        modelName = model.modelName,
                        modelId = model.modelId,
                        isSelected = model.modelId == lastSelected?.modelId
                    )
                }
            )
        }
    }

    override fun transformSpecUiModel(
        veIdSpecs: VeIdSpecModel
    ): VeIdSpecUiModel {
        // when is used as an expression here, so these two branches must cover every VeIdSpecModel
        // subtype for the code to compile.
        return when (veIdSpecs) {
            is VeIdSpecModel.SpecOptionModel -> {
                val specModel = veIdSpecs as VeIdSpecModel.SpecOptionModel

                // Each spec option becomes an item carrying the spec name, the option's value and
                // text, and the model's lastFlattenList and passedSpec unchanged.
                val specOptionItemUiModels = specModel.specifyOptions.map {
                    VeIdSpecOptionItemUiModel.SpecifyOptionItem(
                        id = ViewCompat.generateViewId(),
                        specName = specModel.specName,
                        optionValue = it.specValue,
                        optionValueText = it.specValueText,
                        lastFlattenList = specModel.lastFlattenList,
                        passedSpecs = specModel.passedSpec
                    )
                }.toMutableList<VeIdSpecOptionItemUiModel>().apply {
                    // The "not sure" item is always appended last. It takes its passedSpecs from
                    // unknownOption.lastSpecOptions instead of passedSpec. Three spec options
                    // therefore give four items, with the unknown item at index 3.
                    add(
                        VeIdSpecOptionItemUiModel.UnknownOptionItem(
                            id = ViewCompat.generateViewId(),
                            label = localizationUseCase.localize(
                                "insertion.vehicleIdentification.notSure.title"
                            ),
                            specName = specModel.specName,
                            lastFlattenList = specModel.lastFlattenList,
                            passedSpecs = specModel.unknownOption.lastSpecOptions
                        )
                    )
                }
                // OptionType marks this as a spec question. Its item list already includes the
                // appended unknown item.
                VeIdSpecUiModel(
                    type = VeIdSpecUiType.OptionType,
                    specName = specModel.specName,
                    specLabel = specModel.specLabel,
                    specifyOptions = specOptionItemUiModels,
                    lastFlattenList = specModel.lastFlattenList
                )
            }
            is VeIdSpecModel.VehicleOptionsModel -> {
                // A vehicle list has an empty spec name, an empty flatten list and no "not sure"
                // item. Its heading comes from localization rather than from the model.
                VeIdSpecUiModel(
                    type = VeIdSpecUiType.VehicleType,
                    specName = "",
                    specLabel = localizationUseCase.localize(
                        "insertion.vehicleIdentification.vehicleList.title"
                    ),
                    specifyOptions = veIdSpecs.options.map {
                        // Each vehicle keeps its key, title and built range, and gets a fresh view
                        // id like the spec items.
                        VeIdSpecOptionItemUiModel.VehicleOptionItem(
                            id = ViewCompat.generateViewId(),
                            key = it.key,
                            title = it.title,
                            builtRange = it.builtRange
                        )
                    },
                    lastFlattenList = emptyList()
                )
            }
        }
    }
}
