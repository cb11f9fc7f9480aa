/*
 * Serializable pair of nullable standard and optional equipment item lists, with an isFallback
 * flag that starts false.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

import ch.welnezo.welnezo.shared.vehicle.models.EquipmentItem
import java.io.Serializable

class EquipmentsNotGrouped : Serializable {
    var standard: List<EquipmentItem>? = null
    var optional: List<EquipmentItem>? = null
    var isFallback: Boolean = false
}
