/*
 * Implements device registration over the Retrofit interface. The three Observable calls go
 * through one shared transformer that turns a Response of DeviceResponse into the Device inside
 * it, and the activate call is returned unchanged.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.pushnotification.models.Device;
import ch.welnezo.welnezo.shared.pushnotification.models.DeviceResponse;
import ch.welnezo.welnezo.shared.services.RxUtil;

import io.reactivex.Completable;

import retrofit2.Retrofit;

import rx.Observable;

public class PushNotificationApiService implements IPushNotificationApiService {
    private final IPushNotificationApi mApi;
    private final RxUtil.ApiResponseTransformer<DeviceResponse, Device> mTransformer;

    public PushNotificationApiService(Retrofit retrofit) {
        mApi = retrofit.create(IPushNotificationApi.class);
        // The transformer receives the same Retrofit the API was created from, together with the
        // response class it unwraps.
        mTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, DeviceResponse.class);
    }

    @Override
    public Observable<Device> getToken(String token) {
        return mApi.getDevice(token).compose(mTransformer);
    }

    @Override
    public Observable<Device> createToken(String token) {
        return mApi.registerDevice(token).compose(mTransformer);
    }

    @Override
    public Observable<Device> updateToken(String oldToken, String newToken) {
        return mApi.updateDevice(oldToken, newToken).compose(mTransformer);
    }

    @Override
    public Completable activeToken(String token) {
        // No transformer here: the Completable has no body to unwrap.
        return mApi.activeDevice(token);
    }
}
