/*
 * Declares the suspending data operations behind price estimation: listing makes and models for a
 * vehicle type and year, resolving an identification model, fetching a price estimate and creating
 * a vehicle. Every result comes wrapped in Resource, so callers unwrap each outcome themselves.
 */
package ch.welnezo.feature.insertion.domain.priceestimation

import ch.welnezo.feature.insertion.Resource
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VehicleReadOnly
import ch.welnezo.feature.insertion.domain.identification.model.IdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.MakeModelIdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateModel
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateResultModel

interface PriceEstimationRepository {

    suspend fun getMakes(
        vehicleTypeId: Int,
        year: Int,
        language: String
    ): Resource<List<VehicleMake>>

    /**
     * Takes the same type, year and language as getMakes plus a makeId, so models are looked up
     * for a single make.
     */
    suspend fun getModels(
        vehicleTypeId: Int,
        makeId: Int,
        year: Int,
        language: String
    ): Resource<List<VehicleModel>>

    suspend fun getIdentificationModel(
        model: MakeModelIdentificationModel,
        language: String
    ): Resource<IdentificationModel>

    suspend fun getPriceEstimate(
        model: PriceEstimateModel,
        language: String
    ): Resource<PriceEstimateResultModel>

    /**
     * Unlike the other operations here, takes no language argument.
     */
    suspend fun createVehicle(
        year: Int,
        month: Int,
        providerId: Long,
        transmissionTypeId: Long
    ): Resource<VehicleReadOnly>
}
