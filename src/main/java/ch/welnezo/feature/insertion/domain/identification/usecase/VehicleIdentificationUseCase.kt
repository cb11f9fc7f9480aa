/*
 * Use-case contract over vehicle identification covering vehicle type options, makes and models,
 * spec options and vehicle creation. Unlike the repository, its lookups take no language argument.
 * getVeIdSpecOptions comes in two overloads, one starting from a make and model selection and one
 * from a flattened option list.
 */
package ch.welnezo.feature.insertion.domain.identification.usecase

import ch.welnezo.core.masterdata.entities.Option
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VehicleReadOnly
import ch.welnezo.feature.insertion.domain.identification.model.MakeModelIdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.VeIdSpecModel
import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel

interface VehicleIdentificationUseCase {

    fun getVehicleTypeUiModel(): List<Option>

    suspend fun getMakes(
        vehicleTypeId: Int,
        year: Int,
    ): List<VehicleMake>

    suspend fun getModels(
        vehicleTypeId: Int,
        makeId: Int,
        year: Int,
    ): List<VehicleModel>

    fun getVeIdFlattenList(): List<VeIdFlattenModel>

    suspend fun getVeIdSpecOptions(model: MakeModelIdentificationModel): VeIdSpecModel

    /**
     * veIdFlattenList has no default but follows a defaulted parameter, so callers that omit
     * selectedSpecName must pass it by name.
     */
    suspend fun getVeIdSpecOptions(
        selectedSpecName: String? = null,
        veIdFlattenList: List<VeIdFlattenModel>,
        lastSpecs: List<String>? = null,
    ): VeIdSpecModel

    suspend fun createVehicle(
        year: Int,
        month: Int,
        providerId: Long,
        transmissionTypeId: Long,
    ): VehicleReadOnly
}
