/*
 * Serializable single-label value type, compared by its label through data-class equality.
 */
package ch.welnezo.vehicledetailfeature.data.models

import java.io.Serializable

data class VehicleSubtitle(val label: String) : Serializable
