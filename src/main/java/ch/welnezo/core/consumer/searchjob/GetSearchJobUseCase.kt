package ch.welnezo.core.consumer.searchjob

import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.consumer.internal.searchjob.findByQueryString
import ch.welnezo.core.consumer.searchjob.entities.SearchJob

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetSearchJobUseCase @Inject constructor(
    private val repository: SearchJobRepository,
    private val notificationUseCase: NotificationUseCase
) {
    /**
     * Retrieve a list of the locally persisted Search Job (if there are any)
     */
    fun getSearchJobs(): List<SearchJob> {
        // Blocks the calling thread until the local read finishes, so avoid calling from the main
        // thread.
        return repository.getSearchJobs()
            .subscribeOn(Schedulers.io())
            .blockingGet()
    }

    /**
     * Observe persisted local Search Job
     */
    fun observeSearchJobs(): Observable<List<SearchJob>> {
        // Emits the current persisted list first, then every later change pushed by the
        // repository.
        return repository.getSearchJobs()
            .toObservable()
            .mergeWith(repository.onSearchJobsChanges())
    }

    /**
     * Fetch the current Search Jobs.
     * Behaviour might vary by the [forceFetch] parameter.
     */
    fun fetchSearchJob(forceFetch: Boolean = false): Single<List<SearchJob>> {
        return notificationUseCase.setupAndGetToken()
            .flatMap {
                // The token must be obtained before fetching, because the remote jobs are keyed by
                // it.
                repository.fetchSearchJobs(it, forceFetch)
            }
    }

    /**
     * Checks if the search job of our current search url is activated.
     */
    fun isSearchJobActivated(queryString: String): Boolean {
        // Blocking call; true only if a persisted job matches the given query string exactly as
        // findByQueryString decides.
        return repository.getSearchJobs()
            .map { it.findByQueryString(queryString) != null }
            .subscribeOn(Schedulers.io())
            .blockingGet()
    }
}
