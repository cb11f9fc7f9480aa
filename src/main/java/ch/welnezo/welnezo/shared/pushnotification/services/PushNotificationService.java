/*
 * Keeps this device's push registration in step across Firebase Cloud Messaging, an Azure
 * Notification Hub and the app's backend, persisting tokens, language and timestamps through the
 * store. setupPushNotification gets an FCM token, then registers it with Azure and with the
 * backend, and clears the need-setup flag only if both succeed. getPushToken runs that setup on
 * demand when the flag is set or the language has changed. init refreshes the server device token
 * and marks it active at most every twelve hours, and updateAzureRegistrations re-registers with
 * Azure on the same interval. RxJava 1 and RxJava 2 types are mixed, and several store reads block
 * the calling thread.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.pushnotification.models.Device;
import ch.welnezo.welnezo.shared.services.Util;

import com.google.firebase.iid.FirebaseInstanceId;
import com.microsoft.windowsazure.messaging.NotificationHub;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PushNotificationService implements IPushNotificationService {
    /**
     * 12 * 60 * 60 * 1000 = 43,200,000; compared against the time since the last Azure update in
     * updateAzureRegistrations.
     */
    private static final Long TIME_LIMIT_UPDATE_AZURE_REGISTRATION = 43200000L; // 12 hours in milliseconds

    private final IPushNotificationApiService mApiService;
    private final IPushNotificationStore mStore;
    private final ILocalizationService mLocalizationService;
    private final IPushNotificationResourceService mResourceService;
    private final NotificationHub mNotificationHub;
    /**
     * Holds the running activeToken subscription so init does not start a second one; both
     * callbacks reset it to null so a later init can run again.
     */
    private Disposable mActiveTokenDisposable;

    @Inject
    public PushNotificationService(IPushNotificationResourceService resourceService, IPushNotificationApiService apiService, IPushNotificationStore store, ILocalizationService localizationService, NotificationHub notificationHub) {
        mResourceService = resourceService;
        mLocalizationService = localizationService;
        mApiService = apiService;
        mStore = store;
        mNotificationHub = notificationHub;
    }

    @Override
    public void init() {
        // fetch the server device token for the current registration; reset on 404
        mApiService.getToken(getRegistrationId())
                .subscribeOn(Schedulers.io())
                .subscribe(mStore::storeDeviceToken, throwable ->  {
                    // Only an ApiError with status 404 resets state. Token and last active date
                    // are cleared and the setup flag is raised, so the next getPushToken reruns
                    // setup. Other errors are ignored.
                    if (throwable instanceof ApiError) {
                        final ApiError error = (ApiError) throwable;
                        if (error.metaData.httpStatusCode == 404) {
                            mStore.storeDeviceToken(null);
                            mStore.storeLastActiveDate(null);
                            mStore.storeNeedSetupPushFlag(true);
                        }
                    }
                });

        if (mActiveTokenDisposable == null || mActiveTokenDisposable.isDisposed()) {
            mActiveTokenDisposable = activeToken().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(() -> {
                        mActiveTokenDisposable = null;
                    }, throwable -> {
                        mActiveTokenDisposable = null;
                        Timber.d(throwable);
                    });
        }
    }

    @VisibleForTesting
    public Completable activeToken() {
        // Pairs the stored device value with the last active date. A failed date read becomes
        // epoch 0, which always passes the twelve-hour check. After the chain completes,
        // doOnComplete stores the current time as the new last active date.
        return Single.zip(mStore.getDevice().map(device -> device.value),
                mStore.getLastActiveDate().onErrorReturnItem(new Date(0)),
                Pair::create)
                .filter(this::shouldActiveToken)
                .flatMapCompletable(pair -> mApiService.activeToken(pair.first))
                .doOnComplete(() -> mStore.storeLastActiveDate(new Date()));
    }

    @VisibleForTesting
    public boolean shouldActiveToken(final Pair<String, Date> item) {
        // True only for a non-empty token and a last active time more than twelve hours away in
        // either direction. For example, 13 hours ago gives 46,800,000 > 43,200,000, so true;
        // exactly 12 hours is false because the comparison is strict.
        boolean hasToken = !TextUtils.isEmpty(item.first);
        long sixHours = Math.abs(System.currentTimeMillis() - item.second.getTime());
        boolean isPassedSixHours = sixHours > TimeUnit.HOURS.toMillis(12);

        return hasToken && isPassedSixHours;
    }

    @Override
    @Nullable
    public String getRegistrationId() {
        // Blocks until the store emits. An error or an empty stream yields null.
        return mStore.getRegistrationToken()
                .onErrorResumeNext(Observable.empty())
                .toBlocking()
                .firstOrDefault(null);
    }

    @Override
    public Single<String> getPushToken() {
        // Setup runs synchronously on the subscribing thread, and its failure is swallowed. Either
        // way, the stored registration id is returned afterward.
        return Single.fromCallable(() -> {
            if (needSetupPushNotification()) {
                setupPushNotification().onErrorResumeNext(Observable.just(false)).toBlocking().firstOrDefault(false);
            }
            return getRegistrationId();
        });
    }

    private String getRegistrationLanguage() {
        return mStore.getRegistrationLanguage()
                .onErrorResumeNext(Observable.empty())
                .toBlocking()
                .firstOrDefault(null);

    }

    @Override
    public boolean needSetupPushNotification() {
        // A store error counts as a cleared flag, so only a language change can then trigger
        // setup.
        return mStore.getNeedSetupPushFlag()
                .onErrorResumeNext(Observable.just(false))
                .toBlocking()
                .firstOrDefault(false) || isLanguageChanged();
    }

    @Override
    public Observable<Boolean> setupPushNotification() {

        // For each FCM token, the Azure and server checks are zipped, and the result is true only
        // when both succeed. Any error is logged and becomes false. Storing !success keeps the
        // flag raised after a failure, so getPushToken retries later.
        return registerToFCM()
                .concatMap(token -> Observable.zip(verifyRegistrationOnAzure(token, mLocalizationService.getCurrentIsoLanguage()),
                        verifyRegistrationOnServer(token),
                        (success, success2) -> success && success2))
                .onErrorResumeNext(e -> {
                    Timber.e(e, e.getLocalizedMessage());
                    return Observable.just(false);
                })
                .doOnNext(success -> mStore.storeNeedSetupPushFlag(!success));
    }

    @Override
    public Observable<Boolean> updateAzureRegistrations() {
        // Zip takes one value from each store stream. For example, a last update 13 hours ago with
        // a non-empty token and language triggers re-registration. An unregister failure is only
        // logged, so register is still tried. If register fails, the timestamp stays unchanged and
        // the next call tries again.
        return Observable.zip( mStore.getRegistrationToken(),
                mStore.getRegistrationLanguage(),
                mStore.getLastTimeUpdateAzureRegistrations(), (s, s2, lastTimeUpdate) -> {
                    Long timeDifference = System.currentTimeMillis() - lastTimeUpdate;
                    Timber.d("updateAzureRegistrations() - lastTimeUpdate is %s milliseconds ago", timeDifference);
                    boolean isResult = false;
                    // if time exceeded
                    if (timeDifference >= TIME_LIMIT_UPDATE_AZURE_REGISTRATION
                            && !(TextUtils.isEmpty(s) || TextUtils.isEmpty(s2))) {
                        Timber.d("updateAzureRegistrations() - run update Azure registrations");
                        try {
                            unregisterTokenFromAzure(mNotificationHub, s);
                        } catch (Exception e) {
                            Timber.e(e, e.getLocalizedMessage());
                        }
                        try {
                            registerToAzure(mNotificationHub, s, s2);
                            mStore.storeLastTimeUpdatedAzureRegistrations(System.currentTimeMillis());
                            isResult = true;
                        } catch (Exception e) {
                            Timber.e(e, e.getLocalizedMessage());
                        }
                    }

                    return isResult;
                });
    }

    @Override
    public Observable<Boolean> upgradePushNotification(Device device) {
        // The device value is stored as the registration token before setup.
        // verifyRegistrationOnAzure therefore compares the new FCM token against it and
        // unregisters it if they differ.
        return rx.Completable.fromCallable(() -> {
            mStore.storeDeviceToken(device);
            mStore.storeRegistrationToken(device.value);
            mStore.storeNeedSetupPushFlag(true);

            return true;
        }).andThen(setupPushNotification());
    }

    private Observable<Boolean> verifyRegistrationOnServer(String newToken) {
        // When the server already holds the new token, no API call is made and true is returned.
        return mStore.getDeviceToken()
                .flatMap(deviceToken -> {
                    String oldToken = deviceToken != null ? deviceToken.value : null;
                    if (TextUtils.equals(oldToken, newToken)) return Observable.just(true);

                    return sendRegistrationToServer(oldToken, newToken);
                });
    }

    private Observable<Boolean> sendRegistrationToServer(String oldToken, String newToken) {
        // With an old token, the backend is asked to update it, falling back to creating a new one
        // on error; without one, a token is created directly. A null device maps to false and is
        // not stored.
        Observable<Device> observable = !TextUtils.isEmpty(oldToken) ? mApiService.updateToken(oldToken, newToken)
                .onErrorResumeNext(mApiService.createToken(newToken)) :
                mApiService.createToken(newToken);

        return observable.map(device -> {
            if (device != null) {
                mStore.storeDeviceToken(device);
            }

            return device != null;
        });
    }

    private boolean isLanguageChanged() {
        // When getDesiredLanguage returns -1, this is always false. Otherwise, a stored
        // registration language of null against a non-null current language counts as changed.
        return mLocalizationService.getDesiredLanguage() != -1
                && !TextUtils.equals(getRegistrationLanguage(), mLocalizationService.getCurrentIsoLanguage());
    }

    private Observable<String> registerToFCM() {
        Timber.d("registerToFCM()");
        // Wraps the Firebase instance-id task. Success emits the token and the complete listener
        // then completes the stream. Failure or cancellation signals an error, which
        // setupPushNotification turns into false.
        return Observable.<String>create(emitter -> FirebaseInstanceId
                .getInstance()
                .getInstanceId()
                .addOnSuccessListener(instanceIdResult -> {
                    emitter.onNext(instanceIdResult.getToken());
                    Timber.i(instanceIdResult.getToken());
                })
                .addOnFailureListener(emitter::onError)
                .addOnCanceledListener(() -> emitter.onError(new RuntimeException("Operation has been cancelled")))
                .addOnCompleteListener(task -> emitter.onCompleted()),
                Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private Observable<Boolean> verifyRegistrationOnAzure(String token, String language) {
        // The stored token and language are read together. A match returns true without contacting
        // the hub. Otherwise, the old token is unregistered, with failures only logged, and the
        // new one is registered; the update time is stored only on success.
        return Observable.zip(mStore.getRegistrationToken(), mStore.getRegistrationLanguage(), Pair::create)
                .map(pair -> {
                    // same token and language already registered: nothing to do
                    boolean isTheSameRegistration = TextUtils.equals(pair.first, token) && TextUtils.equals(pair.second, language);
                    if (isTheSameRegistration) {
                        Timber.d("verifyRegistrationOnAzure() - same old token and language");
                        return true;
                    }

                    try {
                        unregisterTokenFromAzure(mNotificationHub, pair.first);
                    } catch (Exception e) {
                        Timber.e(e, e.getLocalizedMessage());
                    }

                    try {
                        registerToAzure(mNotificationHub, token, language);
                        mStore.storeLastTimeUpdatedAzureRegistrations(System.currentTimeMillis());
                        return true;
                    } catch (Exception e) {
                        Timber.e(e, e.getLocalizedMessage());
                        return false;
                    }
                });

    }

    private void registerToAzure(final NotificationHub hub, final String token, final String language) throws Exception {
        // The token tag carries an HMAC-MD5 of the token under the tag secret, not the token
        // itself.
        String tags[] = {String.format("lng:%s", language),
                String.format("ostype:%s", "android"),
                String.format("pushtype:%s", "system"),
                String.format("pushtype:%s", "searchjob"),
                String.format("token:%s", Util.toHMACMD5String(token, mResourceService.getAzureTagSecretToken()))};

        Timber.d("registerToAzure() - " + Arrays.toString(tags));

        String azureSearchJobsTemplateName = mResourceService.getAzureSearchJobsTemplateName();
        String azureSearchJobsTemplate = mResourceService.getAzureSearchJobsTemplate(language);

        Timber.i("Register token to Azure %s", token);
        // The native registration and the template share the same tags. Token and language are
        // stored only after both hub calls return, so a failure leaves them as they were before,
        // or null after an unregister.
        hub.register(token, tags);

        Timber.i("Register template[%s] - %s", azureSearchJobsTemplateName, azureSearchJobsTemplate);
        hub.registerTemplate(token, azureSearchJobsTemplateName, azureSearchJobsTemplate, tags);

        mStore.storeRegistrationToken(token);
        mStore.storeRegistrationLanguage(language);

        Timber.i("Register to Azure is successful");
    }

    private void unregisterTokenFromAzure(final NotificationHub hub, final String token) throws Exception {
        // A null or empty token makes no hub call and leaves the stored values untouched.
        if (TextUtils.isEmpty(token)) return;

        Timber.i("Unregister Token from Azure %s", token);
        hub.unregisterAll(token);
        // Clearing these values ensures that, if the following register fails, the next
        // verifyRegistrationOnAzure sees a mismatch and tries again.
        mStore.storeRegistrationToken(null);
        mStore.storeRegistrationLanguage(null);
    }

}
