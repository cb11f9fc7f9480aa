/*
 * Gson maps one recalculation result: both interest rates as Float, and residual value, total
 * leasing amount and monthly payment as Double.
 */
package ch.welnezo.feature.leasing.data.models

import com.google.gson.annotations.SerializedName

data class LeasingRecalculate(
    @SerializedName("nominalInterestRate")
    val nominalInterestRate: Float,
    @SerializedName("effectiveInterestRate")
    val effectiveInterestRate: Float,
    @SerializedName("residualValue")
    val residualValue: Double,
    @SerializedName("totalLeasingAmount")
    val totalLeasingAmount: Double,
    @SerializedName("monthlyPayment")
    val monthlyPayment: Double
)
