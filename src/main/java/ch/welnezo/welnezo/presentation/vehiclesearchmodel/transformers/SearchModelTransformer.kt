/*
 * Builds the model picker's texts and list rows from master-data options, with labels in the
 * current language. transform maps the full option list and the filter results through the same
 * row builder, so a row is marked the same way in both lists.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.transformers

import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.core.masterdata.entities.Option
import javax.inject.Inject

class SearchModelTransformer @Inject constructor(val localizationService: ILocalizationService) {

    fun getActionBarTitle(): String = localizationService.localize("search.models.navbartitle")

    fun getSearchBoxHint(): String = localizationService.localize("model.search.placeholder")

    fun transform(
        options: List<Option>,
        vehicleType: String,
        make: String,
        model: String?,
        searchMode: Boolean,
        searchText: String,
        searchResults: List<Option>?
    ): SearchModelUiModel = SearchModelUiModel(
        defaultRowTitle = localizationService.localize("search.rowtitle.all"),
        vehicleType = vehicleType,
        make = make,
        hasGroupOptions = options.any { it.groupId != null },
        options = options.map { transformOption(it, model) },
        searchMode = searchMode,
        searchText = searchText,
        searchResults = searchResults?.map { transformOption(it, model) } ?: emptyList()
    )

    /**
     * A row is a parent when its groupId equals its own value, and a child when its groupId is set
     * and differs from its value. For example, groupId A with value A is a parent, groupId A with
     * value A4 is a child, and no groupId is neither. A row is selected when its value equals
     * model, and a missing label becomes an empty string.
     */
    private fun transformOption(option: Option, model: String?) = SearchModelOptionUiModel(
        parameterName = option.parameterName,
        value = option.value,
        label = option.getLabel(localizationService.getCurrentLanguage()).orEmpty(),
        isSelected = option.value == model,
        isChild = option.groupId != null && option.groupId != option.value,
        isParent = option.groupId == option.value
    )
}
