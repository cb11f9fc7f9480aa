/*
 * Builds the UI models for the new-search screen from domain data. Top vehicles are handed on
 * unchanged to TopVehicleTransformer. Each make/model group becomes three parameter rows, whose
 * titles and placeholders come from the localization service. Labels for a chosen make or model
 * are looked up as master-data options, filtered by the vehicle type read from the search
 * configuration. transformMakeModels first settles the flags that depend on the whole list, namely
 * numbered headers and remove buttons, and passes them into transformMakeModel for each group.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers

import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.domain.topvehicles.TopVehicle
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.MakeModelUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.ParameterUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.SearchMakeModelUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.vehiclesearch.models.SearchMakeModel
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper
import ch.welnezo.core.masterdata.MasterDataUsecase
import javax.inject.Inject

class VehicleNewSearchTransformerImpl @Inject constructor(
    private val topVehicleTransformer: TopVehicleTransformer,
    private val masterDataUsecase: MasterDataUsecase,
    private val searchConfigurationService: ISearchConfigurationService,
    private val localizationService: ILocalizationService,
) : VehicleNewSearchTransformer {

    override fun transformTopVehicle(param: List<TopVehicle>): List<TopVehicleUiModel> {
        return topVehicleTransformer.transform(param)
    }

    override fun transformMakeModels(makeModels: List<SearchMakeModel>): SearchMakeModelUiModel {
        // A lone group gets no number and no remove label. With three groups, the headers read "1.
        // …", "2. …" and "3. …", and each group has a remove label.
        val hasRemoveButton = makeModels.size > 1
        val items = makeModels.mapIndexed { index, item -> transformMakeModel(item, index, hasRemoveButton) }
        // Another make group can only be added below the limit and once the first group has a value
        val addMake = if (makeModels.size < MAX_MAKE_MODEL_GROUP) {
            // For an empty list, getOrNull(0) returns null, so the add-make label is also null.
            val localized = if (makeModels.getOrNull(0)?.hasValue() == true) {
                localizationService.localize("search.button.addmake")
            } else {
                null
            }
            localized
        } else {
            null
        }
        return SearchMakeModelUiModel(addMake, items)
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun transformMakeModel(item: SearchMakeModel, index: Int, hasRemoveButton: Boolean): MakeModelUiModel {
        val header = if (hasRemoveButton) {
            "${index + 1}. ${localizationService.localize("search.sectiontitle.makemodel")}"
        } else {
            null
        }
        val removeMake = if (hasRemoveButton) localizationService.localize("search.button.removemake") else null
        // The vehicle type is read again for each group and filters both the make lookup and the
        // model lookup.
        val vehtyp = searchConfigurationService.get("vehtyp")
        // If no make is set, no lookup is made and the make row gets a null label.
        val make = item.make?.let {
            masterDataUsecase.getOption(
                "make",
                it,
                mapOf("vehtyp" to vehtyp),
            )
        }
        val makeParam = ParameterUiModel(
            "make",
            false,
            SearchMaskHelper.getTitleOnSearchMask("make", localizationService),
            localizationService.localize("search.makes.allmakes"),
            make?.getLabel(localizationService.currentLanguage),
            true,
        )

        val model = item.model?.let {
            // Models are looked up within both the vehicle type and this group's make, so one
            // model value resolves against its own make.
            masterDataUsecase.getOption("model", it, mapOf("vehtyp" to vehtyp, "make" to item.make.orEmpty()))
        }
        val modelParam = ParameterUiModel(
            "model",
            false,
            SearchMaskHelper.getTitleOnSearchMask("model", localizationService),
            localizationService.localize("search.makes.allmodels"),
            model?.getLabel(localizationService.currentLanguage),
            !item.make.isNullOrBlank() && masterDataUsecase.hasAvailableModels(vehtyp, item.make),
        )
        // The type name is shown as typed, with no master-data lookup. Its last argument depends
        // only on whether a make is set.
        val typeNameParam = ParameterUiModel(
            "typename",
            false,
            SearchMaskHelper.getTitleOnSearchMask("typename", localizationService),
            localizationService.localize("search.makes.versionsample"),
            item.typeName,
            !item.make.isNullOrBlank(),
        )

        return MakeModelUiModel(
            header,
            removeMake,
            makeParam,
            modelParam,
            typeNameParam,
        )
    }

    companion object {
        /**
         * Upper bound on make/model groups. Once there are 10 groups, transformMakeModels returns
         * a null add-make label.
         */
        const val MAX_MAKE_MODEL_GROUP = 10
    }
}
