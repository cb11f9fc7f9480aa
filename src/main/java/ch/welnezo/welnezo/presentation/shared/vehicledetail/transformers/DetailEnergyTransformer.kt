package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

/** Builds the energy section (consumption, emissions, energy label) of a vehicle; empty without data. */
interface DetailEnergyTransformer {
    fun transformEnergy(vehicle: Vehicle): List<VehicleDetailUiModel.Item>
}
