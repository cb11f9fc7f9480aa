/*
 * Retrofit endpoints for dealer rating invitations and reviews, each sending a device token
 * header. The delete, request and upload calls return Completable, so they report only success or
 * an error, with no body.
 */
package ch.welnezo.welnezo.data.dealerratings.remote;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DealerRatingApi {
    @GET("dealerratings/invitations")
    Single<DealerRatingInvitationsResponse> getInvitations(@Header("X-Device-Token") String token, @Query("lng") String language);

    @DELETE("dealerratings/invitations/{guid}")
    Completable deleteInvitation(@Header("X-Device-Token") String token, @Path("guid") String guid);

    /**
     * vehicleId goes in the query string of this POST.
     */
    @POST("dealerratings/invitations")
    Completable requestDealerRating(@Header("X-Device-Token") String token, @Query("vehicleId") int vehicleId);

    @POST("dealerratings/reviews")
    Completable uploadReview(@Header("X-Device-Token") String token, @Body DealerReview review);
}
