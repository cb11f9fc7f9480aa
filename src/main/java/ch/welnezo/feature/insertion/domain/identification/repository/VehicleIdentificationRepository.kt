/*
 * Data-access contract for vehicle identification: list makes and models for a vehicle type and
 * year, fetch an identification result for a chosen make and model, and create a vehicle. Each
 * lookup takes a language string, and all methods suspend, so they must be called from a
 * coroutine.
 */
package ch.welnezo.feature.insertion.domain.identification.repository

import ch.welnezo.feature.insertion.domain.common.model.vehicle.VehicleReadOnly
import ch.welnezo.feature.insertion.domain.identification.model.IdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.MakeModelIdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel

interface VehicleIdentificationRepository {

    suspend fun getMakes(
        vehicleTypeId: Int,
        year: Int,
        language: String,
    ): List<VehicleMake>

    suspend fun getModels(
        vehicleTypeId: Int,
        makeId: Int,
        year: Int,
        language: String,
    ): List<VehicleModel>

    suspend fun getIdentificationModel(
        model: MakeModelIdentificationModel,
        language: String,
    ): IdentificationModel

    /**
     * Month is a non-null Int here, although firstRegMonth in MakeModelIdentificationModel may be
     * null.
     */
    suspend fun createVehicle(
        year: Int,
        month: Int,
        providerId: Long,
        transmissionTypeId: Long,
    ): VehicleReadOnly
}
