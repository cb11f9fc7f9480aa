/*
 * Keeps the last vehicle searches in an in-memory list backed by IDataStoreService under one
 * module and key. Reads prefer memory, fall back to disk, and cache what the disk returns. Writes
 * update memory first and then disk. Disk IOExceptions are only logged, never rethrown, so a
 * failed write leaves memory and disk out of step.
 */
package ch.welnezo.welnezo.data.vehiclesearches.local

import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import ch.welnezo.welnezo.shared.services.IDataStoreService

import io.reactivex.Single

import java.io.IOException

import timber.log.Timber

class LastSearchLocalDataSourceImpl(private val mStoreService: IDataStoreService) : LastSearchLocalDataSource {
    /**
     * Null means nothing has been loaded or stored yet, which is what sends reads to disk.
     */
    private var mLastSearches: List<VehicleLastSearch>? = null

    companion object {
        private const val MODULE = "VehicleLastSearches"
        private const val KEY_LAST_SEARCHES = "LastSearches"
    }

    // A null in-memory cache makes the memory source fail, so the disk source is used instead
    override fun getLastSearches(): Single<List<VehicleLastSearch>> =
        getFromMemory().onErrorResumeNext(getFromDisk())

    override fun storeLastSearches(lastSearches: List<VehicleLastSearch>) {
        // Copies the list so later changes to the caller's list cannot alter the cache.
        mLastSearches = ArrayList(lastSearches)
        try {
            // An empty list deletes the key instead of storing an empty array, and a later disk
            // read then yields an empty list anyway.
            if (lastSearches.isEmpty()) mStoreService.remove(MODULE, KEY_LAST_SEARCHES)
            else mStoreService.putArray(MODULE, KEY_LAST_SEARCHES, lastSearches.toTypedArray())
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    override fun removeAll() {
        // Set to an empty list rather than null, so later reads are served from memory without
        // touching disk.
        mLastSearches = ArrayList()
        try {
            if (mStoreService.exists(MODULE, KEY_LAST_SEARCHES)) {
                mStoreService.remove(MODULE, KEY_LAST_SEARCHES)
            }
        } catch (e: IOException) {
            Timber.e(e, e.localizedMessage)
        }
    }

    private fun getFromMemory(): Single<List<VehicleLastSearch>> {
        return Single.fromCallable { mLastSearches }
    }

    private fun getFromDisk(): Single<List<VehicleLastSearch>> {
        // A missing key gives an empty list, not an error. Whatever is loaded replaces the cache
        // on success, so only the first read after start-up hits disk.
        return Single.fromCallable {
            (if (mStoreService.exists(MODULE, KEY_LAST_SEARCHES)) {
                mStoreService.get(
                    MODULE,
                    KEY_LAST_SEARCHES,
                    Array<VehicleLastSearch>::class.java
                ).toList()
            } else null) ?: ArrayList()
        }
            .doOnSuccess { mLastSearches = it }
    }
}
