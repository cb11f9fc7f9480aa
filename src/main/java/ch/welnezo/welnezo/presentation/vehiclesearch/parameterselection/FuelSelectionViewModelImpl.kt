/*
 * Lets the user pick fuel types and, under a selected electric fuel, "br" options, shown as one
 * flat list of OptionUiModel rows. The two hash sets are the working state: init fills them from
 * the search configuration service, getOptions and isSelected read them to build rows, and each
 * toggleOption call returns a new row list while updating the sets. Nothing is stored until
 * commitChanges writes both sets back through the same service. Rows with a parent form groups, so
 * toggling one row can also change its parent and siblings.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection

import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers.ParameterSelectionTransformer
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService
import ch.welnezo.core.consumer.vehicle.isElectro
import ch.welnezo.core.masterdata.entities.Option
import io.reactivex.Single
import javax.inject.Inject

class FuelSelectionViewModelImpl @Inject constructor(
    private val searchConfigurationService: ISearchConfigurationService,
    private val transformer: ParameterSelectionTransformer
) : ParameterSelectionViewModel {

    /**
     * Loaded on first use, which for getOptions happens inside its callable.
     */
    private val brOptions by lazy { searchConfigurationService.getAvailableOptions("br") }

    private val fuelOptions by lazy { searchConfigurationService.getAvailableOptions("fuel") }

    /**
     * Selected fuel values; a row also counts as selected when its groupId is in here.
     */
    private val selectedFuel = hashSetOf<String>()

    private val selectedBr = hashSetOf<String>()

    init {
        searchConfigurationService.getSelectedOptions("fuel")
            .forEach { selectedFuel.add(it.value) }

        // "0" means every battery rental option is selected
        searchConfigurationService.get("br")
            ?.let {
                // Mirrors commitChanges, which stores "0" for more than one br value; with no
                // stored br value selectedBr stays empty.
                if (it == "0") {
                    searchConfigurationService.getAvailableOptions("br")
                } else {
                    searchConfigurationService.getSelectedOptions("br")
                }
            }
            ?.forEach { selectedBr.add(it.value) }
    }

    override fun getOptions(): Single<List<OptionUiModel>> = Single.fromCallable {
        val result = mutableListOf<OptionUiModel>()

        // Br rows directly follow a selected electric fuel row, e.g. Petrol, Electric, br rows,
        // Diesel; addBrOptions looks for them at that spot.
        fuelOptions.forEach { option ->
            val isSelected = isSelected(option)
            result += transformer.transformOption(option, isSelected)
            if (isSelected && option.value.isElectro()) {
                brOptions.forEach { brOption ->
                    result += transformer.transformOption(brOption, isSelected(brOption))
                }
            }
        }

        return@fromCallable result
    }

    /**
     * Returns a new list for the adapter and updates the sets as a side effect.
     */
    override fun toggleOption(uiModels: List<OptionUiModel>, uiModel: OptionUiModel): List<OptionUiModel> {
        if (uiModel.isSelected) {
            return unselectOption(uiModels, uiModel)
        } else {
            return selectOption(uiModels, uiModel)
        }
    }

    private fun selectOption(uiModels: List<OptionUiModel>, uiModel: OptionUiModel): List<OptionUiModel> {
        // A row without parent changes alone, a parent row selects itself and every row sharing
        // its parent value, and a child row may complete its parent.
        val uiModelsWithSelectedAndChildNotSelected = when {
            uiModel.parent.isNullOrEmpty() -> {
                uiModels.map { currentModel ->
                    if (currentModel == uiModel) {
                        currentModel.copy(isSelected = true).also {
                            addSelectedValue(it)
                        }
                    } else
                        currentModel
                }
            }
            uiModel.isParent -> {
                uiModels.map { currentModel ->
                    if (!currentModel.isSelected && (currentModel == uiModel || currentModel.parent == uiModel.parent)) {
                        addSelectedValue(currentModel)
                        currentModel.copy(isSelected = true)
                    } else {
                        currentModel
                    }
                }
            }
            else -> {
                // Stays -1 when no row's value equals the child's parent, and then no parent is
                // selected.
                var parentPosition = -1
                var allChildSelected = true
                val modelsWithSelectedChild = uiModels.mapIndexed { index, currentModel ->
                    val updatedModel = if (currentModel == uiModel) {
                        addSelectedValue(currentModel)
                        currentModel.copy(isSelected = true)
                    } else {
                        currentModel
                    }
                    if (uiModel.parent == currentModel.value) {
                        parentPosition = index
                    } else {
                        // One unselected sibling, meaning another row with the same parent, keeps
                        // the parent unselected.
                        if (currentModel == uiModel || currentModel.parent != uiModel.parent || currentModel.isSelected) {
                            // don't change all child selected
                        } else {
                            allChildSelected = false
                        }
                    }
                    updatedModel
                }.toMutableList()

                // Example: parent P with children A and B, A selected; selecting B leaves
                // allChildSelected true, so P is selected and its value added too.
                if (parentPosition >= 0 && allChildSelected && !modelsWithSelectedChild[parentPosition].isSelected) {
                    val parentModel = modelsWithSelectedChild[parentPosition]
                    addSelectedValue(parentModel)
                    modelsWithSelectedChild[parentPosition] = parentModel.copy(isSelected = true)
                }
                modelsWithSelectedChild
            }
        }

        return if (uiModel.value.isElectro()) {
            addBrOptions(uiModelsWithSelectedAndChildNotSelected)
        } else {
            uiModelsWithSelectedAndChildNotSelected
        }
    }

    private fun unselectOption(uiModels: List<OptionUiModel>, uiModel: OptionUiModel): List<OptionUiModel> {
        // Clearing a child also clears its parent, since the group is no longer complete.
        val uiModelsWithUnselectedParent = when {
            uiModel.parent.isNullOrEmpty() -> {
                uiModels.map { currentModel ->
                    if (currentModel == uiModel) {
                        currentModel.copy(isSelected = false).also {
                            removeSelectedValue(it)
                        }
                    } else
                        currentModel
                }
            }
            uiModel.isParent -> {
                uiModels.map { currentModel ->
                    if (currentModel.isSelected && (currentModel == uiModel || currentModel.parent == uiModel.parent)) {
                        removeSelectedValue(currentModel)
                        currentModel.copy(isSelected = false)
                    } else {
                        currentModel
                    }
                }
            }
            else -> {
                // Read from the incoming list, so it is the parent's state before this toggle.
                val parentSelected = uiModels.find { it.value == uiModel.parent }?.isSelected ?: false
                uiModels.map { currentModel ->
                    if (currentModel == uiModel || currentModel.value == uiModel.parent) {
                        removeSelectedValue(currentModel)
                        currentModel.copy(isSelected = false)
                    } else if (
                        parentSelected && currentModel.isSelected && currentModel.parent == uiModel.parent
                    ) {
                        // isSelected also matches by groupId, so a sibling can show as selected
                        // without its own value in the set; re-adding it keeps it selected once
                        // the parent's value is removed.
                        addSelectedValue(currentModel)
                        currentModel
                    } else {
                        currentModel
                    }
                }
            }
        }

        // Drops every br row and empties selectedBr.
        return if (uiModel.value.isElectro()) {
            removeBrOptions(uiModelsWithUnselectedParent)
        } else {
            uiModelsWithUnselectedParent
        }
    }

    /**
     * The br rows go right after the first electric row, e.g. electric at index 1 gives
     * insertPosition 2. If br rows already sit there, they are marked selected; otherwise all br
     * options are inserted as selected and added to selectedBr.
     */
    private fun addBrOptions(options: List<OptionUiModel>): List<OptionUiModel> {
        @Suppress("DEPRECATION")
        val electroOptionIndex = options.indexOfFirst { it.value.isElectro() }
        val insertPosition = electroOptionIndex + 1

        return if (options.size > insertPosition && options[insertPosition].parameterName == "br") {
            options.map { currentModel ->
                if (!currentModel.isSelected && currentModel.parameterName == "br") {
                    currentModel.copy(isSelected = true)
                } else {
                    currentModel
                }
            }
        } else {
            val optionsWithBR = mutableListOf<OptionUiModel>().apply {
                addAll(options.subList(0, insertPosition))
                brOptions.forEach { option ->
                    selectedBr.add(option.value)
                    add(transformer.transformOption(option, true))
                }
                addAll(options.subList(insertPosition, options.size))
            }
            optionsWithBR
        }
    }

    private fun removeBrOptions(options: List<OptionUiModel>): List<OptionUiModel> {
        selectedBr.clear()
        return options.filterNot {
            @Suppress("DEPRECATION")
            it.parameterName == "br"
        }
    }

    private fun removeSelectedValue(uiModel: OptionUiModel) {
        if (uiModel.parameterName == "br") {
            selectedBr.remove(uiModel.value)
        } else {
            selectedFuel.remove(uiModel.value)
        }
    }

    private fun addSelectedValue(uiModel: OptionUiModel) {
        if (uiModel.parameterName == "br") {
            selectedBr.add(uiModel.value)
        } else {
            selectedFuel.add(uiModel.value)
        }
    }

    /**
     * Checks the set for the row's own parameter.
     */
    @Suppress("DEPRECATION")
    private fun isSelected(option: Option) =
        if (option.parameterName == "br") {
            selectedBr.contains(option.value) || selectedBr.contains(option.groupId)
        } else {
            selectedFuel.contains(option.value) || selectedFuel.contains(option.groupId)
        }

    override fun commitChanges() {
        saveOptionsToCurrentSearchConfiguration("fuel", selectedFuel, fuelOptions)
        // More than one br value is stored as "0", which init reads back as every available br
        // option.
        if (selectedBr.size > 1) {
            searchConfigurationService.set("br", "0")
        } else {
            saveOptionsToCurrentSearchConfiguration("br", selectedBr, brOptions)
        }
    }

    /**
     * Writes null for an empty selection. Otherwise keeps each selected option, but drops a member
     * whose groupId is also selected unless it is the group itself (value equals groupId); with
     * group G and member C both selected only G is saved.
     */
    private fun saveOptionsToCurrentSearchConfiguration(
        parameter: String,
        selectedOptions: Set<String>,
        availableOptions: List<Option>
    ) {
        if (selectedOptions.isEmpty()) {
            searchConfigurationService.set(parameter, null as String?)
        } else {
            searchConfigurationService.set(
                parameter,
                availableOptions.filter { selectedOptions.contains(it.value) && (it.value == it.groupId || !selectedOptions.contains(it.groupId)) }
            )
        }
    }
}
