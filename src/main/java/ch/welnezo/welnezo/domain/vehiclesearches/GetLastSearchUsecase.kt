package ch.welnezo.welnezo.domain.vehiclesearches

import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetLastSearchUsecase @Inject constructor(
    private val repository: LastSearchRepository
) {

    /**
     * Blocks the calling thread; a failed read reports 0 instead of throwing.
     */
    fun getCount(): Int = repository.getLastSearches().map { it.size }.onErrorReturnItem(0).blockingGet()

    /**
     * Listens on search query string changes
     * - combines observer of the existing search query strings and upcoming changes
     */
    fun getLastSearches(): Observable<List<VehicleLastSearch>> {
        // Emits the current list once, then later changes; the debounce folds bursts of saves
        // within 100 ms into one emission.
        return Observable.merge(
            repository.getLastSearches().toObservable(),
            repository.onLastSearchChanges().debounce(100, TimeUnit.MILLISECONDS)
        )
    }
}
