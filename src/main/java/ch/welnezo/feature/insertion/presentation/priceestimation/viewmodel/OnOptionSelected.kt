/*
 * Handles a price-estimation option pick by updating the shared spec list, the recorded spec
 * values or the footer, then emitting to the matching flows. Spec and unknown picks rebuild the
 * list and clear the footer. A vehicle pick builds and emits a footer instead. Other option kinds
 * are ignored.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel

import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecOptionItemUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecUiType

suspend fun PriceEstimationViewModelImpl.onOptionSelected(option: PriceEstSpecOptionItemUiModel) {
    when (option) {
        is PriceEstSpecOptionItemUiModel.SpecifyOptionItem -> {
            specList = handleSpecifyOptionSelected(option)
            // Pruning runs before the insert, so the chosen value is kept even if its spec name is
            // missing from the new list.
            recordSpecs.keys.retainAll(specList.map { it.specName }.toSet())
            recordSpecs[option.specName] = option.optionValue
            _priceEstOptionUiModel.emit(specList)
            _priceEstFooterUiModel.emit(null)
        }
        is PriceEstSpecOptionItemUiModel.UnknownOptionItem -> {
            specList = handleUnknownOptionSelected(option)
            recordSpecs.keys.retainAll(specList.map { it.specName }.toSet())
            // An unknown answer drops any recorded value for that spec.
            recordSpecs.remove(option.specName)
            _priceEstOptionUiModel.emit(specList)
            _priceEstFooterUiModel.emit(null)
        }
        is PriceEstSpecOptionItemUiModel.VehicleOptionItem -> {
            val selectedVehicleIndex = specList.indexOfFirst { it.type == PriceEstSpecUiType.VehicleType }
            if (selectedVehicleIndex != -1) {
                resetSelectedItem(selectedVehicleIndex, option)
            }
            user = userService.getAuthorizedUser()
            // requireNotNull throws if no make or first registration year has been selected yet.
            currentPriceEstFooterUiModel = transformer.transformFooterUiModel(
                makeName = requireNotNull(currentStaticUiModel.makeType.lastSelected?.makeName),
                title = option.title,
                year = requireNotNull(currentStaticUiModel.firstRegYear.lastSelected),
                providerVehicleId = option.providerVehicleId,
                user = user,
            )
            tracking.chooseVersion(option.providerVehicleId.toString())
            _priceEstFooterUiModel.emit(currentPriceEstFooterUiModel)
        }

        else -> Unit
    }
}
