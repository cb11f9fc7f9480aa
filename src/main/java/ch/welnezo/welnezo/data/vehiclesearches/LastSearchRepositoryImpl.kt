/*
 * Exposes stored last searches and pushes every save or delete to a PublishSubject. Observers
 * therefore learn about changes without polling. Reads are passed straight to the local data
 * source.
 */
package ch.welnezo.welnezo.data.vehiclesearches

import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource
import ch.welnezo.welnezo.domain.vehiclesearches.LastSearchRepository
import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class LastSearchRepositoryImpl @Inject constructor(private val localDataSource: LastSearchLocalDataSource) :
    LastSearchRepository {
    /**
     * A PublishSubject replays nothing, so a new subscriber sees only later changes and must call
     * getLastSearches for the current list.
     */
    private val mLastSearches = PublishSubject.create<List<VehicleLastSearch>>()

    override fun onLastSearchChanges(): Observable<List<VehicleLastSearch>> = mLastSearches

    override fun getLastSearches(): Single<List<VehicleLastSearch>> = localDataSource.getLastSearches()

    /**
     * Runs synchronously on the caller's thread, storing before emitting so that a listener
     * reading back gets the new list.
     */
    override fun saveLastSearches(lastSearches: List<VehicleLastSearch>) {
        localDataSource.storeLastSearches(lastSearches)
        mLastSearches.onNext(lastSearches)
    }

    /**
     * Deferred, so nothing is removed or emitted until the Completable is subscribed, and then
     * observers receive an empty list.
     */
    override fun deleteAll(): Completable =
        Completable.fromAction {
            localDataSource.removeAll()
            mLastSearches.onNext(ArrayList())
        }
}
