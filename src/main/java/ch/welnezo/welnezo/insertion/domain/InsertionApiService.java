/*
 * Runs the insertion calls over Retrofit. The constructor creates the InsertionApi proxy. Each
 * method calls one endpoint and composes its raw Response with ApiResponseSingleTransformer, given
 * the body class and the same Retrofit, to produce the Single's result type. The query and
 * creation calls send form-encoded POST fields, while the vehicle search sends GET query
 * parameters. CreatedResponse reduces the creation reply to its numeric id.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.models.EurotaxResponse;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class InsertionApiService implements IInsertionApiService {

    /**
     * Body of the creation reply; getData ignores the headers and returns result.id, boxed to an
     * Integer.
     */
    static class CreatedResponse implements IResponse<Integer> {
        MetaData metaData;
        Created result;

        static class Created {
            int id;
        }

        @Override
        public MetaData getMetaData() {
            return metaData;
        }

        @Override
        public Integer getData(Map<String, List<String>> headers) {
            return result.id;
        }
    }

    interface InsertionApi {
        @POST("insertion/bytypecertificate")
        @FormUrlEncoded
        Single<Response<VehicleQueryResponse>> query(@Field("typeCertificate") String type, @Field("month") String month, @Field("year") String year);

        @GET("insertion/eurotaxvehicles")
        Single<Response<EurotaxResponse>> vehicles(@Query("typeCertificate") String type, @Query("month") String month,
                                                   @Query("year") String year, @Query("props") String props);

        @POST("insertion/vehicles")
        @FormUrlEncoded
        Single<Response<CreatedResponse>> create(@Field("year") String year, @Field("month") String month,
                                                 @Field("providerVehicleId") int providerVehicleId, @Field("transmissionType") int transmissionType);
    }

    /**
     * Kept so every transformer gets the same Retrofit that built mApi.
     */
    private final Retrofit mRetrofit;
    private final InsertionApi mApi;

    public InsertionApiService(Retrofit retrofit) {
        mRetrofit = retrofit;
        mApi = retrofit.create(InsertionApi.class);
    }

    @Override
    public Single<VehicleQueryResponse.Result> resolveVehicleQuery(String type, String month, String year) {
        return mApi.query(type, month, year).compose(new ApiResponseSingleTransformer<>(VehicleQueryResponse.class, mRetrofit));
    }

    @Override
    public Single<EurotaxResponse> resolveVehicles(String type, String month, String year, String props) {
        return mApi.vehicles(type, month, year, props).compose(new ApiResponseSingleTransformer<>(EurotaxResponse.class, mRetrofit));
    }

    @Override
    public Single<Integer> createVehicle(String month, String year, int providerVehicleId, int transmissionType) {
        // The interface takes month first but the endpoint takes year first, hence the swapped
        // order here; the fields are sent by name.
        return mApi.create(year, month, providerVehicleId, transmissionType).compose(new ApiResponseSingleTransformer<>(CreatedResponse.class, mRetrofit));
    }
}
