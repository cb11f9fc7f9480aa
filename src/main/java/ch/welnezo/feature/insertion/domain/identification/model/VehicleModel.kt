/*
 * A selectable model; its id is a String, unlike the Int modelId used for identification.
 */
package ch.welnezo.feature.insertion.domain.identification.model

interface VehicleModel {
    val modelId: String
    val modelName: String
}
