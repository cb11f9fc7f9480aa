/*
 * Declares the price-estimation operations callers use, mostly mirroring PriceEstimationRepository
 * except that getMakes and getModels take no language argument. It adds spec-option lookups,
 * either stepping through a flattened VeId list or starting from a make-and-model identification,
 * plus two plain, non-suspending lookups.
 */
package ch.welnezo.feature.insertion.domain.priceestimation

import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.feature.insertion.Resource
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VehicleReadOnly
import ch.welnezo.feature.insertion.domain.identification.model.MakeModelIdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstSpecModel
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateModel
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateResultModel

import java.util.HashMap

interface PriceEstimationUseCase {
    companion object {
        /**
         * Car is the vehicle type this interface exposes as its default.
         */
        val DEFAULT_VEHICLE_TYPE: VehicleType = VehicleType.Car
    }

    suspend fun getMakes(
        vehicleTypeId: Int,
        year: Int
    ): Resource<List<VehicleMake>>

    suspend fun getModels(
        vehicleTypeId: Int,
        makeId: Int,
        year: Int
    ): Resource<List<VehicleModel>>

    suspend fun getPriceEstimate(
        model: PriceEstimateModel,
        language: String
    ): Resource<PriceEstimateResultModel>

    suspend fun createVehicle(
        year: Int,
        month: Int,
        providerId: Long,
        transmissionTypeId: Long
    ): Resource<VehicleReadOnly>

    /**
     * Both selectedSpecName and lastSpecs are nullable, so a call may carry no current selection
     * and no earlier specs.
     */
    suspend fun getVeIdSpecOptions(selectedSpecName: String?, veIdFlattenList: List<VeIdFlattenModel>, lastSpecs: List<String>?): Resource<PriceEstSpecModel>

    suspend fun getVeIdSpecOptions(model: MakeModelIdentificationModel): Resource<PriceEstSpecModel>

    fun getFlattenList(): List<VeIdFlattenModel>

    /**
     * Returns a mutable java.util.HashMap of string keys to string values for the given
     * providerVehicleId.
     */
    fun getVehicleModelSpecValues(providerVehicleId: Int): HashMap<String, String>
}
