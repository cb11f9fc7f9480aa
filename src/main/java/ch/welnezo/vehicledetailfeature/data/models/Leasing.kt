/*
 * Leasing offer details; every field is optional and defaults to null.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class Leasing(
    val text: String? = null,
    val url: String? = null,
    val trackingUrl: String? = null,
    val disclaimer: String? = null,
    val calculatorName: String? = null
) {
}
