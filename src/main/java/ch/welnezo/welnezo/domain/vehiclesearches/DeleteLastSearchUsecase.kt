/*
 * Removes from the stored last searches every entry that areLastSearchesTheSame matches against
 * the given query, then saves the rest. deleteAll passes straight to the repository.
 */
package ch.welnezo.welnezo.domain.vehiclesearches

import io.reactivex.Completable
import javax.inject.Inject

class DeleteLastSearchUsecase @Inject constructor(
    private val repository: LastSearchRepository
) {

    /**
     * Delete one or more search query string from last searches
     */
    fun deleteLastSearch(queryString: String): Completable {
        return repository.getLastSearches()
            .flatMapCompletable { lastSearches ->
                Completable.fromAction {
                    // With no match, the unchanged list is still saved.
                    val updatedSearches = lastSearches.filterNot {
                        areLastSearchesTheSame(queryString, it.queryString)
                    }
                    repository.saveLastSearches(ArrayList(updatedSearches))
                }
            }
    }

    /**
     * Delete all searches query string
     */
    fun deleteAll() = repository.deleteAll()
}
