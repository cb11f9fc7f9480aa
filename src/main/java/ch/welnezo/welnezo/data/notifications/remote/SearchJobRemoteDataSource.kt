/*
 * Contract for reaching search jobs on the server with a device token, returning bodies or domain
 * objects rather than raw HTTP responses. A null dateModified asks for the full list, and the
 * whole list response comes back so the caller also sees the server's lastModified value.
 */
package ch.welnezo.welnezo.data.notifications.remote

import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

interface SearchJobRemoteDataSource {
    fun getSearchJobs(token: String, dateModified: Date?): Single<SearchJobListResponse>
    fun addSearchJobs(token: String, searchJob: SearchJob): Single<SearchJob>
    fun deleteSearchJob(token: String, searchJobId: Int): Completable
    fun deleteAllSearchJobs(token: String): Completable
    fun extendSearchJobs(token: String, ids: List<Int>): Single<List<SearchJob>>
}
