/*
 * Reads the stored last searches, puts the given query at the front, trims the list to CAPACITY
 * and saves it back, then emits the new entry. Any stored entry that StringUtil.equals matches
 * against the query is dropped first, so the query appears once. Nothing is read or written until
 * the returned Single is subscribed.
 */
package ch.welnezo.welnezo.domain.vehiclesearches

import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import ch.welnezo.welnezo.shared.services.StringUtil
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class AddLastSearchUsecase @Inject constructor(
    private val repository: LastSearchRepository
) {

    companion object {
        private const val CAPACITY = 100
    }

    /**
     * Add search query string to last searches
     * - The capacity of last searches is the most recently search query strings
     * - If the count is more than 100,
     *      the oldest ones are removed from the list and database
     */
    fun addLastSearches(queryString: String, numberOfVehicles: Int = -1): Single<VehicleLastSearch> {
        return repository.getLastSearches().map { lastSearches ->

            val sortRemovedQueryString = StringUtil.update(queryString, "sort", null)
            // A null or blank result fails the Single with IllegalArgumentException, and nothing
            // is saved.
            if (sortRemovedQueryString.isNullOrBlank()) {
                throw IllegalArgumentException("addLastSearches - Illegal qs:$queryString")
            }
            var existingQueryString: VehicleLastSearch? = null
            // Keeps every non-matching entry. A matching entry is held so its count can be reused;
            // if several match, the last one is held.
            val updatedLastSearches = lastSearches.filterTo(mutableListOf()) {
                if (StringUtil.equals(sortRemovedQueryString, it.queryString)) {
                    existingQueryString = it
                    false
                } else {
                    true
                }
            }
            // A non-negative count is treated as fresh, so both dates are now. With the default
            // -1, an existing entry's count and update date carry over; otherwise the two-argument
            // constructor is used.
            val lastSearch = if (numberOfVehicles >= 0) {
                VehicleLastSearch(sortRemovedQueryString, Date(), numberOfVehicles, Date())
            } else {
                existingQueryString?.let {
                    VehicleLastSearch(sortRemovedQueryString, Date(), it.numberOfVehicles, it.dateUpdated)
                } ?: VehicleLastSearch(sortRemovedQueryString, Date())
            }
            updatedLastSearches.add(0, lastSearch)
            // Example: with 100 stored and none matching, the insert makes 101, so the one entry
            // at the end is removed.
            while (updatedLastSearches.size > CAPACITY) {
                updatedLastSearches.removeAt(updatedLastSearches.size - 1)
            }
            repository.saveLastSearches(updatedLastSearches)
            lastSearch
        }
    }
}
