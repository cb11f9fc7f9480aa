package ch.welnezo.shared.services

/** Visited-vehicle ("traces") switches for the result lists. */
interface TracesService {
    val isVisitedVehiclesApiEnabled: Boolean
    fun isVisited(vehicleId: Int): Boolean
}
