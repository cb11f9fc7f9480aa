/*
 * Network contract for search jobs, with every call keyed by the device token. Unlike the raw API,
 * it returns unwrapped bodies and takes the modification date as a nullable Date instead of a
 * header string. It yields the added job as a domain SearchJob.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote

import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.AddSearchJobRequestModel
import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.SearchJobListResponse
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

interface SearchJobRemoteDataSource {
    fun getSearchJobs(token: String, dateModified: Date?): Single<SearchJobListResponse>
    fun addSearchJobs(token: String, searchJob: AddSearchJobRequestModel): Single<SearchJob>
    fun deleteSearchJob(token: String, searchJobId: Int): Completable
    fun deleteAllSearchJobs(token: String): Completable
    fun extendSearchJobs(token: String, ids: List<Int>): Single<SearchJobListResponse>
}
