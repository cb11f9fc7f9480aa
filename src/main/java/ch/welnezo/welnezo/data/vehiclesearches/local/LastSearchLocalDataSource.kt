/*
 * Contract for last vehicle searches kept locally: a read through a Single, a synchronous write of
 * a list, and removal of all entries.
 */
package ch.welnezo.welnezo.data.vehiclesearches.local

import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import io.reactivex.Single

interface LastSearchLocalDataSource {
    fun getLastSearches(): Single<List<VehicleLastSearch>>
    fun storeLastSearches(lastSearches: List<VehicleLastSearch>)
    fun removeAll()
}
