package ch.welnezo.shared.services

import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase
import ch.welnezo.shared.firebase.FirebaseConfig
import javax.inject.Inject

/** The visited state itself comes from the traces database; this service holds no visits. */
class TracesServiceImpl @Inject constructor(
    private val firebaseConfig: FirebaseConfig,
    private val filterVisitedVehiclesUseCase: FilterVisitedVehiclesUseCase
) : TracesService {
    override val isVisitedVehiclesApiEnabled: Boolean
        get() = firebaseConfig.getBoolean(FirebaseConfig.IS_VISITED_VEHICLES_API_ENABLED)

    override fun isVisited(vehicleId: Int) = vehicleId in filterVisitedVehiclesUseCase.execute(listOf(vehicleId)).blockingGet()
}
