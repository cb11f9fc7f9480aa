/*
 * Adapts the price estimation remote data source to the domain repository interface. Each method
 * forwards its arguments to the matching data-source call, converting domain models into request
 * objects on the way out. Where a response wraps its payload, the method unwraps it through
 * Resource.map. Only the injected data source is held, so the methods share no state and need no
 * call order.
 */
package ch.welnezo.feature.insertion.data.priceestimation

import ch.welnezo.feature.insertion.Resource
import ch.welnezo.feature.insertion.data.identification.datasource.remote.model.MakeModelIdentificationModelRequest
import ch.welnezo.feature.insertion.data.priceestimation.remote.PriceEstimationRemoteDataSource
import ch.welnezo.feature.insertion.data.priceestimation.remote.model.PriceEstimateRequest
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VehicleReadOnly
import ch.welnezo.feature.insertion.domain.identification.model.IdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.MakeModelIdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationRepository
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateModel
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateResultModel
import javax.inject.Inject

/**
 * The remote data source is the only dependency, and every method delegates to it.
 */
class PriceEstimationRepositoryImpl @Inject constructor(
    private val remoteDataSource: PriceEstimationRemoteDataSource,
) : PriceEstimationRepository {
    /**
     * The makes response is reduced to its makes list through Resource.map, and the language is
     * passed on unchanged.
     */
    override suspend fun getMakes(vehicleTypeId: Int, year: Int, language: String): Resource<out List<VehicleMake>> =
        remoteDataSource.getMakes(vehicleTypeId, year, language).map { it.makes }

    /**
     * This follows the same pattern as getMakes but is also scoped by makeId, and it yields the
     * models list.
     */
    override suspend fun getModels(
        vehicleTypeId: Int,
        makeId: Int,
        year: Int,
        language: String,
    ): Resource<out List<VehicleModel>> =
        remoteDataSource.getModels(vehicleTypeId, makeId, year, language).map { it.models }

    /**
     * The request is built field by field from the domain model, and the data-source result is
     * returned as it is, with no map.
     */
    override suspend fun getIdentificationModel(
        model: MakeModelIdentificationModel,
        language: String,
    ): Resource<out IdentificationModel> =
        remoteDataSource.getIdentificationModel(
            model = MakeModelIdentificationModelRequest(
                makeId = model.makeId,
                modelId = model.modelId,
                vehicleTypeId = model.vehicleTypeId,
                firstRegMonth = model.firstRegMonth,
                firstRegYear = model.firstRegYear,
            ),
            language = language,
        )

    override suspend fun getPriceEstimate(
        model: PriceEstimateModel,
        language: String,
    ): Resource<out PriceEstimateResultModel> {
        // All thirteen fields are copied one to one, including email. A field added to
        // PriceEstimateModel must also be added here, or it will not reach the request.
        val requestModel = PriceEstimateRequest(
            bodyTypeId = model.bodyTypeId,
            doors = model.doors,
            driveTypeId = model.driveTypeId,
            email = model.email,
            fuelTypeId = model.fuelTypeId,
            makeId = model.makeId,
            mileage = model.mileage,
            modelId = model.modelId,
            powerHP = model.powerHP,
            registrationDate = model.registrationDate,
            seats = model.seats,
            transmissionId = model.transmissionId,
            type = model.type,
        )
        return remoteDataSource.getPriceEstimation(requestModel, language)
    }

    /**
     * Year, month and ids are forwarded unchanged, and the response's result field becomes the
     * returned vehicle.
     */
    override suspend fun createVehicle(
        year: Int,
        month: Int,
        providerId: Long,
        transmissionTypeId: Long,
    ): Resource<out VehicleReadOnly> =
        remoteDataSource.createVehicle(year, month, providerId, transmissionTypeId)
            .map { it.result }
}
