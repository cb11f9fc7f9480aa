/*
 * Holds a leasing quote parsed by Gson from JSON, with each property bound to a fixed JSON field
 * name. Deposit comes with its min and max bounds. Contract length and mileage each pair the
 * chosen value with a list of options.
 */
package ch.welnezo.feature.leasing.data.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON field "typeId" fills the property type, and leasingCalculatorName is the only property
 * declared nullable.
 */
data class LeasingInformation(
    @SerializedName("typeId")
    val type: LeasingType,

    @SerializedName("price")
    val price: Double,

    @SerializedName("deposit")
    val deposit: Double,

    @SerializedName("depositMin")
    val depositMin: Double,

    @SerializedName("depositMax")
    val depositMax: Double,

    @SerializedName("contractLength")
    val contractLength: Int,
    @SerializedName("contractLengthOptions")
    val contractLengthOptions: List<LeasingOption>,

    @SerializedName("mileage")
    val mileage: Int,
    @SerializedName("mileageOptions")
    val mileageOptions: List<LeasingOption>,

    @SerializedName("nominalInterestRate")
    val nominalInterestRate: Float,

    @SerializedName("effectiveInterestRate")
    val effectiveInterestRate: Float,

    @SerializedName("residualValue")
    val residualValue: Double,

    @SerializedName("totalLeasingAmount")
    val totalLeasingAmount: Double,

    @SerializedName("monthlyPayment")
    val monthlyPayment: Double,
    @SerializedName("leasingCalculatorName")
    val leasingCalculatorName: String?,

    @SerializedName("disclaimer")
    val disclaimer: String,

    @SerializedName("trackingUrl")
    val trackingUrl: String
)
