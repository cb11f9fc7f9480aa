/*
 * Declares the search-job operations that the use case builds on: a change stream, a plain read, a
 * fetch, add, delete one or all, and extend by ids. Fetch, add, both deletes and extend all take
 * the push token string.
 */
package ch.welnezo.welnezo.domain.notifications

import ch.welnezo.welnezo.domain.notifications.models.SearchJob

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SearchJobRepository {
    fun onSearchJobsChanges(): Observable<List<SearchJob>>
    fun getSearchJobs(): Single<List<SearchJob>>
    fun fetchSearchJobs(token: String, forceFetch: Boolean = false): Single<List<SearchJob>>
    fun addSearchJob(token: String, searchJob: SearchJob): Single<SearchJob>
    fun deleteSearchJob(token: String, searchJobId: Int): Completable
    fun deleteAll(token: String): Completable
    fun extendSearchJobs(token: String, ids: List<Int>): Completable


}
