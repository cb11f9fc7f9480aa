/*
 * Pairs one label with an ordered list of text lines, without Serializable.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleMultiLine(
    val label: String,
    val textList: List<String>
)
