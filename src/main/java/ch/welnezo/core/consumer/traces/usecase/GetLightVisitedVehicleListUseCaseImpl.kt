/*
 * Connects the suspending TracesRepository.getLightVisitedVehicleList call to an RxJava Single. It
 * follows the same steps as the price-dropped version: each subscription launches a coroutine on
 * the injected ioDispatcher and turns the Resource result into one success or one error. The skip
 * and take values go to the repository unchanged.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.TracesRepository
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicleList

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Deprecated("This class use RxJava, you should use other classes that support Kotlin coroutine.\n" +
        "This class is kept to support Search feature, which is still using RxJava.")
class GetLightVisitedVehicleListUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository,
    private val ioDispatcher: CoroutineDispatcher
) : GetLightVisitedVehicleListUseCase {

    override fun execute(
        skip: Int,
        take: Int
    ): Single<LightVisitedVehicleList> = Single.create { emitter ->
        CoroutineScope(ioDispatcher).launch(ioDispatcher) {
            // The call runs in a newly launched coroutine, so the subscriber is not blocked and
            // the emission comes from an ioDispatcher thread.
            val getVisitedVehicleListResult = tracesRepository.getLightVisitedVehicleList(skip, take)
            // A Success delivers the page through onSuccess, and an Error goes to onError.
            when (getVisitedVehicleListResult) {
                is Resource.Success -> {
                    emitter.onSuccess(getVisitedVehicleListResult.data)
                }
                is Resource.Error -> {
                    emitter.onError(getVisitedVehicleListResult.error)
                }
            }
        }
    }
}
