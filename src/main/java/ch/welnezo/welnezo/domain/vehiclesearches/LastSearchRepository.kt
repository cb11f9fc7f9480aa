/*
 * Stores the user's recent vehicle searches: an Observable of the list, a one-shot Single read, a
 * save of a whole list that returns nothing, and deletion of all of them.
 */
package ch.welnezo.welnezo.domain.vehiclesearches

import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LastSearchRepository {
    fun onLastSearchChanges(): Observable<List<VehicleLastSearch>>
    fun getLastSearches(): Single<List<VehicleLastSearch>>
    fun saveLastSearches(lastSearches: List<VehicleLastSearch>)
    fun deleteAll(): Completable
}
