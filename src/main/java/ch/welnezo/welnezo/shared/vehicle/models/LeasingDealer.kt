/*
 * Immutable Serializable record of a monthly payment with its links and type id, where only url
 * and calculatorName may be null.
 */
package ch.welnezo.welnezo.shared.vehicle.models

import java.io.Serializable

data class LeasingDealer(
        val monthlyPayment: Double,
        val trackingUrl: String,
        val typeId: Int,
        val url: String?,
        val calculatorName: String?) : Serializable
