/*
 * Suspend calls for a vehicle, its similar vehicles, its financing and a dealer's ratings, each
 * wrapped in Resource; none takes a language, and ratings take a count but no offset.
 * trackQualiLogo is not suspend and returns nothing.
 */
package ch.welnezo.vehicledetailfeature.data.datasources.remote

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import ch.welnezo.vehicledetailfeature.data.models.DealerRatingItem
import ch.welnezo.vehicledetailfeature.utils.Resource

interface VehicleDetailApiService {
    suspend fun getVehicle(id: Int): Resource<Vehicle>
    suspend fun getSimilarVehicles(id: Int): Resource<List<AlternativeVehicle>>
    suspend fun getFinancial(vehicleId: Int): Resource<Financial>
    suspend fun getDealerRatings(accountId: Int, take: Int): Resource<List<DealerRatingItem>>
    fun trackQualiLogo(url: String)
}
