package ch.welnezo.welnezo.data.editlisting.remote;

import ch.welnezo.welnezo.data.editlisting.remote.models.ProductResponse;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for reading and updating a listing, its extra products and its product, each
 * addressed by listing id and language. Most return Response-wrapped bodies, so the status can be
 * checked before result or results is unwrapped. Delete returns a Completable.
 */
public interface EditListingApi {
    /**
     * Matches the body shape, with the single vehicle under result.
     */
    class VehicleResponse {
        public EditingVehicle result;
    }

    class ExtraProductsResponse {
        public List<ExtraProduct> results;
    }

    @GET("listings/{id}")
    Single<Response<VehicleResponse>> getVehicle(@Path("id") int vehicleId, @Query("lng") String language);

    @PUT("listings/{id}")
    Single<Response<VehicleResponse>> saveVehicle(@Path("id") int vehicleId, @Query("lng") String language, @Body EditingVehicle vehicle);

    @DELETE("listings/{id}")
    Completable deleteVehicle(@Path("id") int vehicleId, @Query("lng") String language);

    @GET("listings/{id}/extraproducts")
    Single<Response<ExtraProductsResponse>> getExtraProducts(@Path("id") int vehicleId, @Query("lng") String language);

    /**
     * The body is the bare list of product ids, and the response lists the extra products under
     * results.
     */
    @PUT("listings/{id}/extraproducts")
    Single<Response<ExtraProductsResponse>> saveExtraProducts(@Path("id") int vehicleId, @Query("lng") String language, @Body List<Integer> productIds);

    @GET("listings/{id}/product")
    Single<Response<ProductResponse>> getProduct(@Path("id") int listingId, @Query("lng") String language);
}
