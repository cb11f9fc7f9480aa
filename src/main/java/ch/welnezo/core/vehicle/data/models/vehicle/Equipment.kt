/*
 * Serializable holder of equipment as plain strings, as an ungrouped standard and optional split,
 * and as extras.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

import java.io.Serializable

class Equipment : Serializable {
    var equipments: List<String>? = null
    var equipmentsNotGrouped: EquipmentsNotGrouped? = null
    var extras: List<String>? = null
}
