/*
 * Domain entry point that yields the top vehicles for a screen type and query string as a Single.
 */
package ch.welnezo.core.consumer.topvehicle.domain

import ch.welnezo.core.consumer.topvehicle.data.ScreenType
import ch.welnezo.core.consumer.topvehicle.data.TopVehicle
import io.reactivex.Single

interface GetTopVehicleListUseCase {
    fun execute(screenType: ScreenType, queryString: String): Single<List<TopVehicle>>
}
