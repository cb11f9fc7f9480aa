/*
 * Keeps the vehicle counts stored with last searches current. refreshNumberOfVehicles asks
 * VehicleCountUsecase only for the queries that isUpdateNeeded marks stale. It then merges the
 * counts back and saves the whole list. The other two methods rewrite the matching entries with a
 * given count, or with -1 and a null update date. Each method reads the full list, maps it and
 * saves it whole.
 */
package ch.welnezo.welnezo.domain.vehiclesearches

import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase
import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UpdateLastSearchUsecase @Inject constructor(
    private val vehicleCountUsecase: VehicleCountUsecase,
    private val repository: LastSearchRepository
) {

    /**
     * Refresh the number of vehicles for search query string results
     * - update if last update time of last search is more than CACHE_TIME time from now
     * - otherwise use the already stored number of vehicles
     */
    fun refreshNumberOfVehicles(): Single<List<VehicleLastSearch>> {
        return repository.getLastSearches().flatMap { lastSearches ->
            val needsRefresh = lastSearches.filter { isUpdateNeeded(it) }
                .map { it.queryString }
            // When nothing is stale, the stored list is emitted unchanged, with no count request
            // and no save.
            if (needsRefresh.isEmpty()) {
                Single.just(lastSearches)
            } else {
                // Counts are looked up by queryString. Entries missing from the result keep their
                // old values. Updated entries get the new count and the current time as
                // dateUpdated, while keeping dateModified. The list is saved before it is emitted.
                vehicleCountUsecase.getCounts(needsRefresh).map { results ->
                    lastSearches.map { lastSearch ->
                        results[lastSearch.queryString]?.let { count ->
                            VehicleLastSearch(lastSearch.queryString, lastSearch.dateModified, count, Date())
                        } ?: lastSearch
                    }.also {
                        repository.saveLastSearches(it)
                    }
                }
            }
        }
    }

    /**
     * Update number of vehicles of last search model
     */
    fun updateNumberOfVehicles(queryString: String, numberOfVehicles: Int): Completable {
        return repository.getLastSearches().flatMapCompletable { lastSearches ->
            Completable.fromAction {
                var found = false
                // Every matching entry is updated, not only the first.
                val updated = lastSearches.map { lastSearch ->
                    if (areLastSearchesTheSame(lastSearch.queryString, queryString)) {
                        found = true
                        VehicleLastSearch(lastSearch.queryString, lastSearch.dateModified, numberOfVehicles, Date())
                    } else lastSearch
                }
                // With no match, the Completable fails with NoSuchElementException and nothing is
                // saved.
                if (!found) {
                    throw NoSuchElementException("not found any last search matches: $queryString")
                } else {
                    repository.saveLastSearches(updated)
                }
            }
        }
    }

    /**
     * Mark number of vehicles of last search model as invalid
     */
    fun reportInvalidNumberOfVehicles(queryString: String): Completable {
        return repository.getLastSearches().flatMapCompletable { lastSearches ->
            Completable.fromAction {
                var found = false
                val updated = lastSearches.map { lastSearch ->
                    if (areLastSearchesTheSame(lastSearch.queryString, queryString)) {
                        found = true
                        // A count of -1 makes isUpdateNeeded return true, so the next refresh
                        // fetches this count again.
                        VehicleLastSearch(lastSearch.queryString, lastSearch.dateModified, -1, null)
                    } else lastSearch
                }
                if (!found) {
                    throw NoSuchElementException("not found any last search matches: $queryString")
                } else {
                    repository.saveLastSearches(updated)
                }
            }
        }
    }

    // Needed when the count is invalid or older than CACHE_TIME
    fun isUpdateNeeded(item: VehicleLastSearch): Boolean {
        // A null dateUpdated is read as time 0, which always counts as stale. Example: updated 14
        // minutes ago gives 840000 ms, which is below 900000, so no refresh is needed; at exactly
        // 15 minutes a refresh is needed.
        return item.numberOfVehicles < 0 ||
            System.currentTimeMillis() - (item.dateUpdated?.time ?: 0L) >= CACHE_TIME
    }

    companion object {
        /**
         * This is 900000 ms.
         */
        private val CACHE_TIME = TimeUnit.MINUTES.toMillis(15)
    }
}
