/*
 * Retrofit endpoint declarations for the device's search jobs. Every call identifies the device
 * through the X-Device-Token header and returns an RxJava 1 Observable of the raw Retrofit
 * Response, leaving status handling to PushNotificationSearchJobApiService.
 */
package ch.welnezo.welnezo.shared.pushnotification.searchjobs.services;

import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJob;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJobItemResponse;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJobResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * getSearchJobs may receive a null lastModifiedAt; Retrofit then omits the If-Modified-Since
 * header, which makes the fetch unconditional.
 */
public interface IPushNotificationSearchJobApi {

    /**
     * Get the all searchjobs for a devicetoken.
     *
     * @param token          Token (device token)
     */
    @GET("searchjobs")
    Observable<Response<SearchJobResponse>> getSearchJobs(@Header("X-Device-Token") String token,
                                                          @Header("If-Modified-Since") String lastModifiedAt);

    /**
     * Deletes a searchjob from the remote storage
     */
    @DELETE("searchjobs/{searchJobId}")
    Observable<Response<ResponseBody>> removeSearchJob(@Header("X-Device-Token") String token,
                                                       @Path("searchJobId") int searchJobId);

    /**
     * Deletes every search job registered for the given device token in one request; callers check
     * only whether the response was successful.
     */
    @DELETE("searchjobs")
    Observable<Response<ResponseBody>> removeSearchJobs(@Header("X-Device-Token") String token);

    /**
     * Creates a Searchjob for the current device.
     *
     * @param token   Token (device token)
     * @param request SearchJob
     */
    @POST("searchjobs")
    Observable<Response<SearchJobItemResponse>> addSearchJob(@Header("X-Device-Token") String token,
                                                          @Body SearchJob request);

    /**
     * Sends the ids to extend as the request body; the reply's results are written back into the
     * store one by one by the service.
     */
    @PUT("searchjobs/extend")
    Observable<Response<SearchJobResponse>> extendSearchJob(@Header("X-Device-Token") String token,
                                                               @Body List<Integer> searchJobIds);

}
