/*
 * Retrofit calls that fetch tracking pixels by full URL; the pixel call also sends a User-Agent
 * header that the caller chooses.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * Tracking pixels, requested by full URL.
 */
public interface ITrackingApi {
    @GET
    Call<ResponseBody> getPixelTracking(@Url String url, @Header("User-Agent") String userAgent);

    @GET
    Call<ResponseBody> trackDoubleClickEvent(@Url String url);
}
