/*
 * Declares vehicle counting for one search query or for several.
 */
package ch.welnezo.welnezo.domain.vehicles

import io.reactivex.Single

interface VehicleRepository {
    fun getCount(queryString: String): Single<Int>
    fun getCounts(queryStrings: List<String>): Single<Map<String, Int>>
}
