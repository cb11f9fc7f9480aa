package com.taltator.addapptr

/**
 * Info which come from AATKit.
 */
data class AATKitNetworkImpression(
    val price: Double,
    val currencyCode: String,
    val precisionType: PriceInfo.PrecisionType
)
