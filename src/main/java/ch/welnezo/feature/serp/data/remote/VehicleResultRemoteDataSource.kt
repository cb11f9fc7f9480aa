/*
 * Declares one call that emits, once, the vehicles for a query, bounded by take and skip.
 */
package ch.welnezo.feature.serp.data.remote

import io.reactivex.Single

interface VehicleResultRemoteDataSource {
    fun getVehicles(queryString: String, take: Int, skip: Int): Single<VehicleResponse>
}
