/*
 * Holds the four columns the light queries select, leaving out rawData.
 */
package ch.welnezo.core.consumer.traces.datasource.local.database.model

data class LightVisitedVehicleModel(
    val id: Int,
    val lastVisitTime: Long,
    val thumbnail: String,
    val hasPriceReduction: Boolean
)
