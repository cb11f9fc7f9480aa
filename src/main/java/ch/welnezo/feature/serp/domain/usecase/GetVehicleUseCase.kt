package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.domain.SerpRepository
import javax.inject.Inject

/** A vehicle of the result list from the local cache. */
interface GetVehicleUseCase {
    fun execute(vehicleId: Int): Vehicle?
}

class GetVehicleUseCaseImpl @Inject constructor(
    private val serpRepository: SerpRepository
) : GetVehicleUseCase {
    override fun execute(vehicleId: Int) = serpRepository.getVehicle(vehicleId)
}
