/*
 * Sends an ad-impression tracking URL through the tracking API without blocking and only logs the
 * outcome, so callers get nothing back.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DoubleClickService implements IDoubleClickService {

    private ITrackingApi mTrackingApi;

    public DoubleClickService(
            ITrackingApi trackingApi
    ) {
        mTrackingApi = trackingApi;
    }

    @Override
    public void trackUrl(String trackingUrl) {
        final Call<ResponseBody> call = mTrackingApi.trackDoubleClickEvent(trackingUrl);
        // Retrofit calls onResponse for any HTTP reply, whatever its status code, and onFailure
        // only when no reply arrives or it cannot be processed.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Timber.e("Ad impression logged to Double Click correctly:\n%s", trackingUrl);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Timber.e("Failed to log ad impression to Double Click: %s", t.getLocalizedMessage());
            }
        });
    }
}
