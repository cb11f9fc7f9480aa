/*
 * Only getSearchJobs and onSearchJobsChanges take no token, while every call that reaches the
 * backend needs one. fetchSearchJobs defaults forceFetch to false, and extendSearchJobs only
 * signals completion, without returning the extended jobs.
 */
package ch.welnezo.core.consumer.searchjob

import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Search jobs of one device token: kept locally, changed at the backend.
 */
interface SearchJobRepository {
    fun onSearchJobsChanges(): Observable<List<SearchJob>>
    fun getSearchJobs(): Single<List<SearchJob>>
    fun fetchSearchJobs(token: String, forceFetch: Boolean = false): Single<List<SearchJob>>
    fun addSearchJob(token: String, searchJobName: String, queryString: String): Single<SearchJob>
    fun deleteSearchJob(token: String, searchJobId: Int): Completable
    fun deleteAll(token: String): Completable
    fun extendSearchJobs(token: String, ids: List<Int>): Completable
}
