/*
 * Tracks which vehicles have a price drop and pushes each change to listeners for a single
 * vehicle. A concurrent map holds the flags for synchronous reads, and each change is also emitted
 * on a shared flow. Listeners collect that flow on the IO dispatcher, keep only their own vehicle
 * id, and run the callback on the main dispatcher.
 */
package ch.welnezo.core.consumer.traces.service

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PriceReductionServiceImpl @Inject constructor(
    private val filterPriceDroppedVehiclesUseCase: FilterPriceDroppedVehiclesUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    internal val mainDispatcher: CoroutineDispatcher,
) : PriceReductionService {
    /**
     * Ids that were never seen are absent rather than false, and hasPriceReduction turns an absent
     * id into false.
     */
    private val priceReductionMap = ConcurrentHashMap<Int, Boolean>()
    /**
     * The flow has no replay, so a listener registered after an emit never sees that event and
     * should read hasPriceReduction for the starting state.
     */
    private val priceReductionChangeFlow = MutableSharedFlow<Pair<Int, Boolean>>()

    internal val serviceScope = CoroutineScope(ioDispatcher)

    override fun observeVisitedVehicles(vehicleIds: List<Int>) {
        serviceScope.launch(ioDispatcher) {
            val response = filterPriceDroppedVehiclesUseCase.execute(vehicleIds)
            // Anything other than a success result is ignored
            if (response is Resource.Success) {
                response.data.forEach { vehicleId ->
                    priceReductionMap[vehicleId] = true
                    // Because the flow has no buffer, emit suspends until every current collector
                    // has taken the value.
                    priceReductionChangeFlow.emit(Pair(vehicleId, true))
                }
            }
        }
    }

    override fun onPriceDroppedVehicleVisited(vehicleId: Int) {
        // The flag is cleared synchronously, so hasPriceReduction returns false at once, before
        // the asynchronous emit runs.
        priceReductionMap[vehicleId] = false
        serviceScope.launch(ioDispatcher) {
            priceReductionChangeFlow.emit(Pair(vehicleId, false))
        }
    }

    override fun registerPriceReductionChangedListener(
        vehicleId: Int,
        onChanged: (hasPriceReduction: Boolean) -> Unit,
    ): Job = serviceScope.launch(ioDispatcher) {
        priceReductionChangeFlow.asSharedFlow().collect { (observedVehicleId, hasPriceDrop) ->
            if (observedVehicleId == vehicleId) {
                // Each match starts its own coroutine on the main dispatcher, so the collector
                // never waits for the callback to finish.
                serviceScope.launch(mainDispatcher) {
                    onChanged(hasPriceDrop)
                }
            }
        }
    }

    override fun hasPriceReduction(vehicleId: Int): Boolean = priceReductionMap[vehicleId] ?: false
}
