/*
 * Implements the search-job source on top of SearchJobApi. Each Single call passes through
 * ApiErrorSingleTransformer before its body is unwrapped. The two delete calls are handed straight
 * back as Completables without that transformer.
 */
package ch.welnezo.welnezo.data.notifications.remote

import ch.welnezo.welnezo.data.util.ApiErrorSingleTransformer
import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import ch.welnezo.core.util.toGmtDateTime
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import retrofit2.Retrofit

class SearchJobRemoteDataSourceImpl(retrofit: Retrofit) : SearchJobRemoteDataSource {
    /**
     * The lazy delegate means Retrofit builds the proxy on the first call rather than when the
     * object is constructed.
     */
    private val api: SearchJobApi by lazy { retrofit.create(SearchJobApi::class.java) }

    /**
     * toGmtDateTime turns the date into the If-Modified-Since string; a null date leaves that
     * header out.
     */
    override fun getSearchJobs(token: String, dateModified: Date?): Single<SearchJobListResponse> =
        api.getSearchJobs(token, dateModified?.toGmtDateTime()).compose(ApiErrorSingleTransformer())

    /**
     * requireNotNull makes the Single fail with IllegalArgumentException when the reply carries no
     * result, so subscribers never receive a null job.
     */
    override fun addSearchJobs(token: String, searchJob: SearchJob): Single<SearchJob> =
        api.addSearchJob(token, searchJob).compose(ApiErrorSingleTransformer()).map { requireNotNull(it.result) }

    override fun deleteSearchJob(token: String, searchJobId: Int): Completable = api.deleteSearchJob(token, searchJobId)

    override fun deleteAllSearchJobs(token: String): Completable = api.deleteAllSearchJobs(token)

    /**
     * Only the results list is kept; the reply's lastModified is dropped here.
     */
    override fun extendSearchJobs(token: String, ids: List<Int>): Single<List<SearchJob>> =
        api.extendSearchJob(token, ids).compose(ApiErrorSingleTransformer()).map { it.results }
}
