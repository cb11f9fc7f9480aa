/*
 * Mutable holder of a type, a message and a list of days, all nullable and unset by default.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

import ch.welnezo.welnezo.shared.vehicle.models.Day

class BusinessHour {
    var type: String? = null
    var message: String? = null
    var days: List<Day>? = null

}
