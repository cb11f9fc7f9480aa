/*
 * Reads, observes, remotely fetches and looks up search jobs through the repository. The remote
 * fetch first resolves the device push token from the notification service and passes it to the
 * repository. Local reads and lookups go through repository.getSearchJobs.
 */
package ch.welnezo.welnezo.domain.notifications

import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetSearchJobUsecase @Inject constructor(
        private val repository: SearchJobRepository,
        private val notificationService: IPushNotificationService
) {

    /**
     * Blocks the calling thread until the repository answers, and any error becomes an empty list,
     * so callers never see a failure here.
     */
    fun getSearchJobs(): List<SearchJob> {
        return repository
                .getSearchJobs()
                .onErrorReturnItem(ArrayList<SearchJob>())
                .blockingGet()
    }

    fun observeSearchJobs(): Observable<List<SearchJob>> {
        // getSearchJobs runs when this method is called, not on subscribe, so the first item is a
        // snapshot taken at call time, followed by every repository change.
        return Observable.just(getSearchJobs())
                .mergeWith(repository.onSearchJobsChanges())
    }

    fun fetchSearchJob(forceFetch: Boolean = false): Single<List<SearchJob>> {
        // Any failure to obtain the push token is replaced by ApiError(403), so the repository is
        // never called without a token.
        return notificationService
                .getPushToken()
                .onErrorResumeNext( Single.error(ApiError(403)))
            .flatMap {
                repository.fetchSearchJobs(token = it, forceFetch = forceFetch)
            }

    }

    fun findSearchJob(queryString: String): Maybe<SearchJob> {
        // Emits the first stored search job matching the query string, or completes empty
        return repository
                .getSearchJobs()
                .flatMapMaybe { searchJobs ->
                    val searchJob = searchJobs.firstOrNull { it.queryString == queryString }
                    if (searchJob == null) Maybe.empty<SearchJob>() else Maybe.just(searchJob)
                }
    }
}
