/*
 * Reports how many search jobs the repository holds: count blocks the caller until the list loads
 * on the IO scheduler, while observeCount emits the size now and after each change, skipping
 * repeated values.
 */
package ch.welnezo.core.consumer.searchjob

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CountSearchJobUseCase @Inject constructor(
    private val repository: SearchJobRepository
) {

    val count: Int get() = repository.getSearchJobs().subscribeOn(Schedulers.io()).blockingGet().size

    fun observeCount(): Observable<Int> =
        repository.getSearchJobs()
            .toObservable()
            .mergeWith(repository.onSearchJobsChanges())
            .map { it.size }
            .distinctUntilChanged()
}
