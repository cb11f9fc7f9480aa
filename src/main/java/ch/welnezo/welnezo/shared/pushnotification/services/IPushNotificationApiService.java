/*
 * Backend device registration, with each call keyed by a push token: the three Observable calls
 * yield the device record, while activeToken only signals completion.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.pushnotification.models.Device;

import io.reactivex.Completable;

import rx.Observable;

/**
 * The backend's device registration.
 */
public interface IPushNotificationApiService {
    Observable<Device> getToken(String token);

    Observable<Device> createToken(String token);

    Observable<Device> updateToken(String oldToken, String newToken);

    Completable activeToken(String token);
}
