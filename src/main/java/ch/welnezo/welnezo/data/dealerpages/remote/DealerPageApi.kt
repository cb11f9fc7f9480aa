/*
 * Retrofit endpoints for a dealer's page, its ratings and its contact data, each keyed by account
 * id and language. Responses come wrapped in Retrofit's Response, so an HTTP error status arrives
 * as a value with its code instead of failing the Single.
 */
package ch.welnezo.welnezo.data.dealerpages.remote

import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DealerPageApi {
    class DealerResponse(val result: DealerPage)
    class RatingsResponse(val results: List<DealerRating>)
    /**
     * result is nullable, so a response without contact data is a normal outcome.
     */
    class ContactResponse(val result: DealerContact?)

    @GET("dealers/{accountId}")
    fun getDealer(@Path("accountId") accountId: Int, @Query("lng") lng: String): Single<Response<DealerResponse>>

    /**
     * Ratings are fetched in pages chosen by the skip and take query parameters.
     */
    @GET("dealers/{accountId}/ratings")
    fun getRatings(
        @Path("accountId") accountId: Int,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("lng") lng: String
    ): Single<Response<RatingsResponse>>

    @GET("dealers/{accountId}/contact")
    fun getContact(@Path("accountId") accountId: Int, @Query("lng") lng: String): Single<Response<ContactResponse>>
}
