/*
 * Stores push-registration state in the data store under one module name, with one key per value.
 * All reads go through read(), which logs an IOException and returns null. All writes go through
 * write(), which removes the key for a null value and logs failures. Each getter wraps its read in
 * fromCallable, so the store is touched only on subscription.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.pushnotification.models.Device;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import io.reactivex.Single;

import java.io.IOException;
import java.util.Date;

import rx.Observable;
import timber.log.Timber;

/**
 * Push registration state in the data store. Missing values read as null (device, token,
 * language), true (setup needed) and 0 (last hub update).
 */
public class PushNotificationStore implements IPushNotificationStore {
    private static final String MODULE = "pushnotification";

    private final IDataStoreService mStore;

    public PushNotificationStore(IDataStoreService store) {
        mStore = store;
    }

    /**
     * A read error and a missing key both end as null here, so callers cannot tell them apart.
     */
    private <T> T read(String key, Class<T> type) {
        try {
            return mStore.get(MODULE, key, type);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    private void write(String key, Object value) {
        try {
            // Passing null deletes the key, so a later read sees it as missing; a failed write is
            // logged and not reported to the caller.
            if (value == null) {
                mStore.remove(MODULE, key);
            } else {
                mStore.put(MODULE, key, value);
            }
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    @Override
    public Single<Device> getDevice() {
        // Uses the same key as getDeviceToken. RxJava 2 Singles reject null, so a missing or
        // unreadable device ends in an error here, while getDeviceToken emits null.
        return Single.fromCallable(() -> read("device", Device.class));
    }

    @Override
    public Observable<Device> getDeviceToken() {
        return Observable.fromCallable(() -> read("device", Device.class));
    }

    @Override
    public void storeDeviceToken(Device device) {
        write("device", device);
    }

    @Override
    public Single<Date> getLastActiveDate() {
        return Single.fromCallable(() -> read("lastActiveDate", Date.class));
    }

    @Override
    public void storeLastActiveDate(Date date) {
        write("lastActiveDate", date);
    }

    @Override
    public Observable<Boolean> getNeedSetupPushFlag() {
        // Example: with nothing stored, read() gives null and !FALSE.equals(null) is true. Only a
        // stored false yields false, and a read error also yields true.
        return Observable.fromCallable(() -> !Boolean.FALSE.equals(read("needSetup", Boolean.class)));
    }

    @Override
    public void storeNeedSetupPushFlag(boolean needSetup) {
        // The boolean is boxed, so this write never removes the key.
        write("needSetup", needSetup);
    }

    @Override
    public Observable<String> getRegistrationToken() {
        return Observable.fromCallable(() -> read("registrationToken", String.class));
    }

    @Override
    public void storeRegistrationToken(String token) {
        write("registrationToken", token);
    }

    @Override
    public Observable<String> getRegistrationLanguage() {
        return Observable.fromCallable(() -> read("registrationLanguage", String.class));
    }

    @Override
    public void storeRegistrationLanguage(String language) {
        write("registrationLanguage", language);
    }

    @Override
    public Observable<Long> getLastTimeUpdateAzureRegistrations() {
        return Observable.fromCallable(() -> {
            Long time = read("lastHubUpdate", Long.class);
            return time != null ? time : 0L;
        });
    }

    @Override
    public void storeLastTimeUpdatedAzureRegistrations(long time) {
        write("lastHubUpdate", time);
    }
}
