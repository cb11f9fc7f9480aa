package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.pushnotification.models.Device;

import io.reactivex.Single;

import rx.Observable;

/**
 * Registration of this device for push messages (FCM, notification hub and backend).
 */
public interface IPushNotificationService {
    void init();

    String getRegistrationId();

    Single<String> getPushToken();

    boolean needSetupPushNotification();

    Observable<Boolean> setupPushNotification();

    Observable<Boolean> updateAzureRegistrations();

    Observable<Boolean> upgradePushNotification(Device device);
}
