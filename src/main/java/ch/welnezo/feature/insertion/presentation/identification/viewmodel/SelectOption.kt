/*
 * Applies a tapped spec-list option by kind. Specify and unknown options are tracked, folded into
 * specList by the view model's handlers, emitted to _veIdOptionUiModels and then followed by a
 * refresh of the vehicle model. A vehicle option builds a CreateNewVehicleModel from its
 * transmission entry and emits it. The function suspends because emit can suspend.
 */
package ch.welnezo.feature.insertion.presentation.identification.viewmodel

import ch.welnezo.feature.insertion.presentation.identification.uimodels.CreateNewVehicleModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecOptionItemUiModel

internal suspend fun VehicleIdentificationViewModelImpl.selectOption(option: VeIdSpecOptionItemUiModel) {
    when (option) {
        is VeIdSpecOptionItemUiModel.SpecifyOptionItem -> {
            tracking.trackOptionSelected(option.specName, option.optionValue)
            specList = handleSpecifyOptionSelected(option)
            _veIdOptionUiModels.emit(specList)
            updateCreateNewVehicleModel()
        }

        is VeIdSpecOptionItemUiModel.UnknownOptionItem -> {
            // An unknown choice has no option value, so tracking records the literal None.
            tracking.trackOptionSelected(option.specName, "None")
            specList = handleUnknownOptionSelected(option)
            _veIdOptionUiModels.emit(specList)
            updateCreateNewVehicleModel()
        }

        is VeIdSpecOptionItemUiModel.VehicleOptionItem -> {
            // Transmission spec entry belonging to the selected vehicle
            val flattenModel = veIdUseCase.getVeIdFlattenList().firstOrNull {
                it.key == option.key && it.specName == "TransmissionTypeId"
            } ?: return
            // A first registration year must already be selected; otherwise this throws
            // IllegalArgumentException.
            val year = currentVeIdStaticUiModel.firstRegYear.lastSelected?.toInt()
                ?: throw IllegalArgumentException("Required value was null.")
            newVehicleModel = CreateNewVehicleModel(
                year,
                12,
                flattenModel.providerVehicleId,
                null,
                flattenModel.specValue.toInt()
            )
            tracking.chooseVersion(flattenModel.providerVehicleId.toString())
            _createNewVehicleModel.emit(newVehicleModel)
        }
    }
}
