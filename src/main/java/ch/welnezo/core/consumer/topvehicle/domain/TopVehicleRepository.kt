/*
 * Data contract the use case calls: top vehicles for a screen type and query string.
 */
package ch.welnezo.core.consumer.topvehicle.domain

import ch.welnezo.core.consumer.topvehicle.data.ScreenType
import ch.welnezo.core.consumer.topvehicle.data.TopVehicle
import io.reactivex.Single

interface TopVehicleRepository {
    fun getTopVehicles(screenType: ScreenType, queryString: String): Single<List<TopVehicle>>
}
