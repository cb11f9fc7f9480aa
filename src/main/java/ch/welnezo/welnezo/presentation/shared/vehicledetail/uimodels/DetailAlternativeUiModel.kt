package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle

/** One similar vehicle and its place (from 0) in the list. */
data class DetailAlternativeUiModel(
    @JvmField val model: AlternativeVehicle,
    @JvmField val index: Int
) : VehicleDetailUiModel.Item
