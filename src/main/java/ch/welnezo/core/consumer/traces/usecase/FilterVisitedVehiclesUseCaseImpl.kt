/*
 * Connects the suspending TracesRepository.filterVisitedVehicleIds call to RxJava. Each
 * subscription to the returned Single runs the repository call once and turns its Resource into a
 * single success or error signal.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.TracesRepository

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

@Deprecated("This class use RxJava, you should use other classes that support Kotlin coroutine")
class FilterVisitedVehiclesUseCaseImpl @Inject constructor(private val tracesRepository: TracesRepository) :
    FilterVisitedVehiclesUseCase {

    override fun execute(vehicleIds: List<Int>): Single<List<Int>> = Single.create { emitter ->
        runBlocking {
            // The call runs inside runBlocking, so the subscribing thread waits until the
            // repository returns.
            val getFilterVisitedVehicleIdsResult = tracesRepository.filterVisitedVehicleIds(vehicleIds)
            // A Success emits its data list, and an Error passes its error to onError.
            when (getFilterVisitedVehicleIdsResult) {
                is Resource.Success -> {
                    emitter.onSuccess(getFilterVisitedVehicleIdsResult.data)
                }
                is Resource.Error -> {
                    emitter.onError(getFilterVisitedVehicleIdsResult.error)
                }
            }
        }
    }
}
