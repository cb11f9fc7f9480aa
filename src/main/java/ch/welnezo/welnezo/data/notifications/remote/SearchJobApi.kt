/*
 * Declares the Retrofit HTTP calls for search jobs. Retrofit builds the implementation from these
 * annotations. Every call sends the caller's device token in the X-Device-Token header, and the
 * paths are relative to the base URL of the Retrofit instance that creates the proxy.
 */
package ch.welnezo.welnezo.data.notifications.remote

import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SearchJobApi {
    /**
     * Retrofit leaves out a header whose value is null, so a null lastModified makes an
     * unconditional fetch. The raw Response is kept so callers can see the status code as well as
     * the body.
     */
    @GET("searchjobs")
    fun getSearchJobs(
        @Header("X-Device-Token") token: String,
        @Header("If-Modified-Since") lastModified: String?
    ): Single<Response<SearchJobListResponse>>

    @POST("searchjobs")
    fun addSearchJob(@Header("X-Device-Token") token: String, @Body searchJob: SearchJob): Single<Response<SearchJobItemResponse>>

    /**
     * Completable results drop any response body; only completion or an error reaches the
     * subscriber.
     */
    @DELETE("searchjobs/{searchJobId}")
    fun deleteSearchJob(@Header("X-Device-Token") token: String, @Path("searchJobId") searchJobId: Int): Completable

    @DELETE("searchjobs")
    fun deleteAllSearchJobs(@Header("X-Device-Token") token: String): Completable

    /**
     * The ids go in the request body of a PUT, and the reply uses the same list shape as a plain
     * fetch.
     */
    @PUT("searchjobs/extend")
    fun extendSearchJob(@Header("X-Device-Token") token: String, @Body ids: List<Int>): Single<Response<SearchJobListResponse>>
}
