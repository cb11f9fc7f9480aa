/*
 * Declares the use case that hands a list of vehicles to SerpRepository.storeVehicles. Its
 * implementation adds nothing to that call.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.domain.SerpRepository
import javax.inject.Inject

interface StoreVehicleListUseCase {
    fun execute(vehicles: List<Vehicle>)
}

class StoreVehicleListUseCaseImpl @Inject constructor(
    private val serpRepository: SerpRepository
) : StoreVehicleListUseCase {
    override fun execute(vehicles: List<Vehicle>) = serpRepository.storeVehicles(vehicles)
}
