/*
 * Fetches the top vehicles for a channel and filter string as data models.
 */
package ch.welnezo.core.consumer.topvehicle.data.remote

import ch.welnezo.core.consumer.topvehicle.data.model.TopVehicleDataModel
import io.reactivex.Single

interface TopVehicleRemoteDataSource {
    fun getTopVehicles(channelId: Int, queryString: String): Single<List<TopVehicleDataModel>>
}
