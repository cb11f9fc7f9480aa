package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** The energy label (A to G) of a car, with its title. */
data class DetailEnergyUiModel(
    @JvmField val title: String,
    @JvmField val energyLabel: EnergyLabel
) : VehicleDetailUiModel.Item {
    enum class EnergyLabel(val value: String) { A("A"), B("B"), C("C"), D("D"), E("E"), F("F"), G("G") }
}
