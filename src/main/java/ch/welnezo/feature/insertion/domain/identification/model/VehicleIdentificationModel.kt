/*
 * One vehicle entry of an identification result: descriptive text fields, a key, its specs and a
 * provider id.
 */
package ch.welnezo.feature.insertion.domain.identification.model

interface VehicleIdentificationModel {
    val title: String
    val make: String
    val model: String
    val builtRange: String
    val type: String
    val key: String
    val specs: List<SpecModel>
    val providerVehicleId: Int
}
