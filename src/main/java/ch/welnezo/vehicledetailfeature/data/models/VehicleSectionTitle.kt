/*
 * Single-label value type, equal to another when the labels match.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleSectionTitle(val label: String)
