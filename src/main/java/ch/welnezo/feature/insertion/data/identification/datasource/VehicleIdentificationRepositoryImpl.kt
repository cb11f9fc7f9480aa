/*
 * Implements the vehicle identification repository by handing each call to the remote data source
 * and unwrapping its reply. Makes and models are read from their wrapper responses, and the
 * make-model selection is copied into a request object. A created vehicle is taken from the
 * response's result field. The class keeps no state of its own, so its calls may come in any
 * order.
 */
package ch.welnezo.feature.insertion.data.identification.datasource

import ch.welnezo.feature.insertion.data.identification.datasource.remote.VehicleIdentificationRemoteDataSource
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MakeModelIdentificationModelRequest
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VehicleReadOnly
import ch.welnezo.feature.insertion.domain.identification.model.IdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.MakeModelIdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel
import ch.welnezo.feature.insertion.domain.identification.repository.VehicleIdentificationRepository
import javax.inject.Inject

class VehicleIdentificationRepositoryImpl @Inject constructor(
    private val remoteDataSource: VehicleIdentificationRemoteDataSource
) : VehicleIdentificationRepository {
    /**
     * Returns only the makes list from the response wrapper.
     */
    override suspend fun getMakes(vehicleTypeId: Int, year: Int, language: String): List<VehicleMake> =
        remoteDataSource.getMakes(vehicleTypeId, year, language).makes

    override suspend fun getModels(vehicleTypeId: Int, makeId: Int, year: Int, language: String): List<VehicleModel> =
        remoteDataSource.getModels(vehicleTypeId, makeId, year, language).models

    /**
     * The arguments are positional and must stay in the request constructor's parameter order.
     */
    override suspend fun getIdentificationModel(
        model: MakeModelIdentificationModel,
        language: String
    ): IdentificationModel =
        remoteDataSource.getIdentificationModel(
            MakeModelIdentificationModelRequest(
                model.makeId,
                model.modelId,
                model.vehicleTypeId,
                model.firstRegMonth,
                model.firstRegYear
            ),
            language
        )

    /**
     * Returns only the response's result and drops the rest of the wrapper.
     */
    override suspend fun createVehicle(
        year: Int,
        month: Int,
        providerId: Long,
        transmissionTypeId: Long
    ): VehicleReadOnly = remoteDataSource.createVehicle(year, month, providerId, transmissionTypeId).result
}
