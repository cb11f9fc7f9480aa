/*
 * Calls the search job web API through a Retrofit interface to list, add, delete and extend jobs.
 * Each call takes a token and passes its response through ApiSingleTransformer or
 * ApiCompletableTransformer before callers see it. The interface is built from the named Retrofit
 * instance.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote

import ch.welnezo.core.api.transformers.ApiCompletableTransformer
import ch.welnezo.core.api.transformers.ApiSingleTransformer
import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.AddSearchJobRequestModel
import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.SearchJobListResponse
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import ch.welnezo.core.util.toGmtDateTime

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit

class SearchJobRemoteDataSourceImpl @Inject constructor(
    @Named("Api") retrofit: Retrofit
) : SearchJobRemoteDataSource {

    /**
     * Built on first access, so constructing this class does not create the Retrofit interface.
     */
    private val api: SearchJobApi by lazy { retrofit.create(SearchJobApi::class.java) }

    /**
     * A null dateModified stays null; any other value is converted with toGmtDateTime.
     */
    override fun getSearchJobs(token: String, dateModified: Date?): Single<SearchJobListResponse> =
        api.getSearchJobs(token, dateModified?.toGmtDateTime()).compose(ApiSingleTransformer())

    /**
     * Maps the transformed response to its result field, so callers receive only the created
     * SearchJob.
     */
    override fun addSearchJobs(token: String, searchJob: AddSearchJobRequestModel): Single<SearchJob> {
        return api.addSearchJob(token, searchJob)
            .compose(ApiSingleTransformer())
            .map { it.result }
    }

    override fun deleteSearchJob(token: String, searchJobId: Int): Completable =
        api.deleteSearchJob(token, searchJobId).compose(ApiCompletableTransformer())

    override fun deleteAllSearchJobs(token: String): Completable =
        api.deleteAllSearchJobs(token).compose(ApiCompletableTransformer())

    override fun extendSearchJobs(token: String, ids: List<Int>): Single<SearchJobListResponse> =
        api.extendSearchJob(token, ids).compose(ApiSingleTransformer())
}
