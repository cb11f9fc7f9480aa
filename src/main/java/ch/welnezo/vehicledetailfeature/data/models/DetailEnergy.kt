/*
 * Pairs a title string with one energy label.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class DetailEnergy(
    val energyLabelTitle: String,
    val energyLabel: EnergyLabel
) {
    /**
     * Each constant's value string equals its own name.
     */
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
