/*
 * Identification result: make, model, provider vehicle id and a list of vehicle entries.
 */
package ch.welnezo.feature.insertion.domain.identification.model

interface IdentificationModel {
    val vehicleModelList: List<VehicleIdentificationModel>
    val make: String
    val model: String
    val providerVehicleId: Int
}
