/*
 * Pairs a value with its tooltip text, and is Serializable for Java serialization.
 */
package ch.welnezo.welnezo.shared.vehicle.models

import java.io.Serializable

data class DealerAvailability(val value: String, val toolTip: String) : Serializable
