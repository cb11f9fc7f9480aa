/*
 * Forwards each call straight to a Retrofit-built DealerRatingApi, moving the token from the last
 * argument to the first. No mapping, caching or error handling is added on top.
 */
package ch.welnezo.welnezo.data.dealerratings.remote;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Retrofit;

public class DealerRatingRemoteDataSourceImpl implements DealerRatingRemoteDataSource {
    private final DealerRatingApi mApi;

    public DealerRatingRemoteDataSourceImpl(Retrofit retrofit) {
        // Retrofit builds the API proxy once per instance, and every call reuses it.
        mApi = retrofit.create(DealerRatingApi.class);
    }

    @Override
    public Single<DealerRatingInvitationsResponse> getDealerRatingInvitations(String token, String language) {
        return mApi.getInvitations(token, language);
    }

    @Override
    public Completable deleteInvitation(String guid, String token) {
        // The argument order is swapped here. Mixing up guid and token would still compile,
        // because both are Strings.
        return mApi.deleteInvitation(token, guid);
    }

    @Override
    public Completable requestDealerRating(int vehicleId, String token) {
        return mApi.requestDealerRating(token, vehicleId);
    }

    @Override
    public Completable uploadReview(DealerReview dealerReview, String token) {
        return mApi.uploadReview(token, dealerReview);
    }
}
