/*
 * Flat feedback record of nine required Strings, date and versions included; it implements no item
 * interface.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleFeedbackResponse(
    val date: String,
    val language: String,
    val feeling: String,
    val content: String,
    val type: String,
    val vehyType: String,
    val appVersion: String,
    val device: String,
    val osVersion: String
)
