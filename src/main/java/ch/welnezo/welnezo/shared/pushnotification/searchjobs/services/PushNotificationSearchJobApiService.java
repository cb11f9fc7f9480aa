/*
 * Turns the Retrofit search job endpoints into service-level observables. Fetch, create and extend
 * pass through RxUtil.ApiResponseTransformer instances built from the Retrofit instance and the
 * reply class. The two delete calls instead map the raw response to whether it was successful and
 * use RxUtil.ApiErrorTransformer. The device token is passed straight through on every call.
 */
package ch.welnezo.welnezo.shared.pushnotification.searchjobs.services;

import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJob;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJobItemResponse;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJobResponse;
import ch.welnezo.welnezo.shared.services.ApiUtil;
import ch.welnezo.welnezo.shared.services.RxUtil;

import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class PushNotificationSearchJobApiService implements IPushNotificationSearchJobApiService {

    private final IPushNotificationSearchJobApi mApi;
    /**
     * Shared by getSearchJobs and extendSearchJobs, since both receive a SearchJobResponse.
     */
    private final RxUtil.ApiResponseTransformer<SearchJobResponse, SearchJobResponse> mTransformer;
    /**
     * Typed from SearchJobItemResponse to SearchJob, so addSearchJob emits the created job rather
     * than the wrapper.
     */
    private final RxUtil.ApiResponseTransformer<SearchJobItemResponse, SearchJob> mSearchJobTransformer;

    public PushNotificationSearchJobApiService(Retrofit retrofit) {
        mApi = retrofit.create(IPushNotificationSearchJobApi.class);
        mTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, SearchJobResponse.class);
        mSearchJobTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, SearchJobItemResponse.class);
    }

    @Override
    public Observable<SearchJobResponse> getSearchJobs(String token, Date lastModified) {
        // Without a stored last-modified date, no header value is built and the request fetches
        // the full list; otherwise ApiUtil.toGMTDateTime formats the date for If-Modified-Since.
        final String modifiedSince = lastModified != null
                ? ApiUtil.toGMTDateTime(lastModified)
                : null;

        return mApi.getSearchJobs(token, modifiedSince).compose(mTransformer);
    }

    @Override
    public Observable<Boolean> removeSearchJob(String token, int searchJobId) {
        return mApi
                .removeSearchJob(token, searchJobId)
                .map(new Func1<Response<ResponseBody>, Boolean>() {
                    @Override
                    public Boolean call(Response<ResponseBody> response) {
                        // A null response counts as failure rather than throwing.
                        return response != null && response.isSuccessful();
                    }
                })
                .compose(new RxUtil.ApiErrorTransformer<>());
    }

    @Override
    public Observable<SearchJob> addSearchJob(String token, SearchJob searchJob) {
        return mApi.addSearchJob(token, searchJob).compose(mSearchJobTransformer);
    }

    @Override
    public Observable<Boolean> removeAll(String deviceToken) {
        return mApi.removeSearchJobs(deviceToken)
                .compose(new RxUtil.ApiErrorTransformer<>())
                .map(new Func1<Response<ResponseBody>, Boolean>() {
                    @Override
                    public Boolean call(Response<ResponseBody> response) {
                        return response.isSuccessful();
                    }
                });
    }

    @Override
    public Observable<SearchJobResponse> extendSearchJobs(String token, List<Integer> searchJobIds) {
        // The ids go as the request body; the reply's results hold the extended jobs.
        return mApi.extendSearchJob(token, searchJobIds).compose(mTransformer);
    }
}
