/*
 * Passes both arguments straight to the repository and adds no logic, so emissions and errors come
 * from the repository's Single unchanged.
 */
package ch.welnezo.core.consumer.topvehicle.domain

import ch.welnezo.core.consumer.topvehicle.data.ScreenType
import ch.welnezo.core.consumer.topvehicle.data.TopVehicle
import io.reactivex.Single
import javax.inject.Inject

class GetTopVehicleListUseCaseImpl @Inject constructor(
    private val repository: TopVehicleRepository
) : GetTopVehicleListUseCase {
    override fun execute(screenType: ScreenType, queryString: String): Single<List<TopVehicle>> =
        repository.getTopVehicles(screenType, queryString)
}
