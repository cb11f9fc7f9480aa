/*
 * Declares the HTTP calls for user data as Retrofit endpoints, each answering with the raw
 * Response so callers can inspect status and body themselves. Four use an RxJava 2 Single, while
 * userOrigin uses an RxJava 1 Observable.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.user.models.FraudReport;
import ch.welnezo.welnezo.shared.user.models.RegistrationUser;
import ch.welnezo.welnezo.shared.user.models.SecurityTokenResponse;
import ch.welnezo.welnezo.shared.user.models.UserOriginResponse;
import ch.welnezo.welnezo.shared.user.models.UserResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface IUserApi {

    @GET("users/authorized")
    Single<Response<UserResponse>> getAuthorizedUser();

    @GET("users/securitytoken")
    Single<Response<SecurityTokenResponse>> getSecurityToken();

    @POST("users/registration")
    Single<Response<UserResponse>> registration(@Body RegistrationUser registrationUser);

    /**
     * The fields go out form-encoded. Each argument is bound to its field by its annotation, and
     * the email parameter is sent under the name username.
     */
    @FormUrlEncoded
    @POST("users/check")
    Single<Response<FraudReport>> checkFraud(
            @Field("colorDepth") final String colorDepth,
            @Field("screenResolution") final String screenResolution,
            @Field("timeZone") final String timeZone,
            @Field("username") final String email,
            @Field("userLanguage") final String userLanguage,
            @Field("os") final String os
    );

    /**
     * Unlike the other endpoints this is an RxJava 1 Observable, which UserApiService narrows to a
     * single value with first().
     */
    @GET("devices/ipclassification")
    Observable<Response<UserOriginResponse>> userOrigin();
}
