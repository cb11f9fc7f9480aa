/*
 * Persistence contract for push-registration state: the backend device record, the last active
 * date, the setup-needed flag, the registration token and its language, and when the hub
 * registrations were last updated. Reads return RxJava 2 Singles or RxJava 1 Observables; writes
 * are plain void calls.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.pushnotification.models.Device;

import io.reactivex.Single;

import java.util.Date;

import rx.Observable;

/**
 * What this device registered for push messages, kept across starts.
 */
public interface IPushNotificationStore {
    Single<Device> getDevice();

    Observable<Device> getDeviceToken();

    void storeDeviceToken(Device device);

    Single<Date> getLastActiveDate();

    void storeLastActiveDate(Date date);

    Observable<Boolean> getNeedSetupPushFlag();

    void storeNeedSetupPushFlag(boolean needSetup);

    Observable<String> getRegistrationToken();

    void storeRegistrationToken(String token);

    Observable<String> getRegistrationLanguage();

    void storeRegistrationLanguage(String language);

    Observable<Long> getLastTimeUpdateAzureRegistrations();

    void storeLastTimeUpdatedAzureRegistrations(long time);
}
