package ch.welnezo.shared.services

import ch.welnezo.shared.firebase.FirebaseConfig
import javax.inject.Inject

/** The visited state itself comes from the traces database; this service holds no visits. */
class TracesServiceImpl @Inject constructor(private val firebaseConfig: FirebaseConfig) : TracesService {
    override val isVisitedVehiclesApiEnabled: Boolean
        get() = firebaseConfig.getBoolean(FirebaseConfig.IS_VISITED_VEHICLES_API_ENABLED)

    override fun isVisited(vehicleId: Int) = false
}
