/*
 * Fetches top vehicles for a screen and a query string from the remote source. It maps each
 * returned data model into a TopVehicle, building a thumbnail URL from the model's first image
 * path.
 */
package ch.welnezo.core.consumer.topvehicle.data

import ch.welnezo.core.consumer.topvehicle.data.model.TopVehicleDataModel
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSource
import ch.welnezo.core.consumer.topvehicle.domain.TopVehicleRepository
import ch.welnezo.core.consumer.vehicle.VehicleUtil

import io.reactivex.Single

import javax.inject.Inject

class TopVehicleRepositoryImpl @Inject constructor(
    private val topVehicleRemoteDataSource: TopVehicleRemoteDataSource
) : TopVehicleRepository {

    override fun getTopVehicles(screenType: ScreenType, queryString: String): Single<List<TopVehicle>> {
        // The data source gets the enum's numeric id, not the enum itself. Mapping the list keeps
        // the remote order.
        return topVehicleRemoteDataSource.getTopVehicles(screenType.id, queryString)
            .map { list ->
                list.map { this.transform(it) }
            }
    }

    private fun transform(vehicle: TopVehicleDataModel): TopVehicle {
        val imagesDataModel = vehicle.images
        // Only the first relative path is used. With no images or an empty path list, the
        // thumbnail stays null.
        val relativePath = imagesDataModel?.relativePaths?.firstOrNull()?.let {
            VehicleUtil.buildImageUrl(vehicle.images.host, it, "300x2048/3/90")
        }
        return TopVehicle(
            id = vehicle.id,
            logo = vehicle.slotLogo,
            thumbnail = relativePath,
            price = vehicle.price,
            slotId = vehicle.slotId,
            promotionType = vehicle.promotionType,
            vehicle = vehicle,
            index = vehicle.index
        )
    }
}
