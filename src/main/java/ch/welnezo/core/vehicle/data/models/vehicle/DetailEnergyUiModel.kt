/*
 * Pairs a title string with one of seven energy label grades, A to G, each carrying its letter as
 * text.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

data class DetailEnergyUiModel(
    val energyLabelTitle: String,
    val energyLabel: EnergyLabel
) {
    enum class EnergyLabel(val value: String) {
        A("A"),
        B("B"),
        C("C"),
        D("D"),
        E("E"),
        F("F"),
        G("G")
    }
}
