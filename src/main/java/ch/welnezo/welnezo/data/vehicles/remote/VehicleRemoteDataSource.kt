/*
 * Contract for vehicle counts from the server, for one query string or for a batch.
 */
package ch.welnezo.welnezo.data.vehicles.remote

import io.reactivex.Single

interface VehicleRemoteDataSource {
    fun getCount(queryString: String): Single<Int>
    fun getCounts(queryStrings: MutableList<String>): Single<Map<String, Int>>
}
