/*
 * Reports how many search jobs are stored, either once or as a stream that follows repository
 * changes.
 */
package ch.welnezo.welnezo.domain.notifications

import io.reactivex.Observable

import javax.inject.Inject

class CountSearchJobUsecase @Inject constructor(
    private val repository: SearchJobRepository
) {
    /**
     * Blocks the calling thread until the stored jobs load, and any error counts as 0.
     */
    fun getCount(): Int {
        return repository.getSearchJobs()
            .onErrorReturnItem(ArrayList()).blockingGet().size
    }

    fun observeCount(): Observable<Int> {
        // getCount runs as soon as observeCount is called. Repeated sizes are dropped, so the
        // sizes 3, 3, 4 emit 3 and then 4.
        return Observable.just(getCount())
            .mergeWith(repository.onSearchJobsChanges()
                .map { it.size })
            .distinctUntilChanged()
    }
}
