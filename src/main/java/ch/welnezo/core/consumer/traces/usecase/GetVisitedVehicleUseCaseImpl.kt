/*
 * Wraps the repository's suspending lookup of one visited vehicle in an RxJava Single. Each
 * subscription launches a coroutine on the injected dispatcher. That coroutine awaits the
 * repository Resource and passes its data or error to the emitter.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.TracesRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Deprecated(
    message = "This class uses RxJava, you should use another class that has Kotlin coroutine supported.",
    replaceWith = ReplaceWith("GetVisitedVehicleDetailUseCaseImpl")
)
class GetVisitedVehicleUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository,
    private val ioDispatcher: CoroutineDispatcher
) : GetVisitedVehicleUseCase {
    override fun execute(vehicleId: Int): Single<Vehicle> {
        // Single.create defers the lookup until subscription, so every subscriber triggers its own
        // repository call.
        return Single.create { emitter ->
            CoroutineScope(ioDispatcher).launch(ioDispatcher) {
                when (val result = tracesRepository.getVisitedVehicleDetail(vehicleId)) {
                    is Resource.Success -> emitter.onSuccess(result.data)
                    is Resource.Error -> emitter.onError(result.error)

                }
            }
        }
    }
}
