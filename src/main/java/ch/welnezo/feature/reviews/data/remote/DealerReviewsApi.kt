/*
 * Declares the Retrofit call for one page of a dealer's ratings and the reply, whose "results"
 * array Gson maps to the review list.
 */
package ch.welnezo.feature.reviews.data.remote

import ch.welnezo.feature.reviews.data.DealerReview
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** A dealer's reviews, one page, on the "Api" Retrofit. */
interface DealerReviewsApi {
    /**
     * Here skip comes before take, the reverse of the repository's order; accountId 7, skip 20,
     * take 10 requests dealers/7/ratings?skip=20&take=10 with lng and sort added.
     */
    @GET("dealers/{accountId}/ratings")
    fun getRatingsPaged(
        @Path("accountId") accountId: Int,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("lng") language: String,
        @Query("sort") sort: String
    ): Single<DealerReviewsResponse>
}

data class DealerReviewsResponse(@SerializedName("results") val Results: List<DealerReview>)
