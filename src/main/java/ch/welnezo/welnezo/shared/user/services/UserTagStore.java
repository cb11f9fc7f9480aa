/*
 * Keeps a salted SHA-256 hash of a user-supplied value, such as the email, in memory and in the
 * data store. store and storeToken do the same work and differ only in the stream type they
 * return: they hash the value, persist it and return the value read back from disk. load returns
 * the first non-empty hash, trying memory before disk, and a disk read refills memory.
 */
package ch.welnezo.welnezo.shared.user.services;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.services.CryptoUtil;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import io.reactivex.Single;

import java.io.IOException;

import rx.Observable;

import timber.log.Timber;

public class UserTagStore implements IUserTagStore {

    private static final String KEY_DATA = "email token";
    private static final String MODULE = "Cross session identifier";
    private static final String HASH_FUNCTION_SALT = "$cout24.ch";

    @NonNull
    private final IDataStoreService mDataStoreService;

    @Nullable
    private String mEmailToken;

    public UserTagStore(@NonNull IDataStoreService dataStoreService) {
        mDataStoreService = dataStoreService;
    }

    @Override
    public Observable<String> store(final String value) {
        return Observable.fromCallable(() -> {
            try {
                // Only the hash is kept; the raw value is neither stored nor returned.
                mEmailToken = CryptoUtil.toSHA256Hash(value, HASH_FUNCTION_SALT);
                mDataStoreService.put(MODULE, KEY_DATA, mEmailToken);
                // Returns the persisted copy, not the in-memory one; on IOException it logs and
                // returns null, which the RxJava 1 Observable emits as an item.
                return mDataStoreService.get(MODULE, KEY_DATA, String.class);
            } catch (final IOException e) {
                Timber.e("Error while persisting data: %s", e.getLocalizedMessage());
                return null;
            }
        });
    }

    @Override
    public Single<String> storeToken(final String emailToken) {
        return Single.fromCallable(() -> {
            try {
                mEmailToken = CryptoUtil.toSHA256Hash(emailToken, HASH_FUNCTION_SALT);
                mDataStoreService.put(MODULE, KEY_DATA, mEmailToken);
                return mDataStoreService.get(MODULE, KEY_DATA, String.class);
            } catch (final IOException e) {
                Timber.e("Error while persisting data: %s", e.getLocalizedMessage());
                return null;
            }
        });
    }

    @NonNull
    @Override
    public Observable<String> load() {
        return Observable.concat(loadFromMemory(), loadFromDisk())
                .takeFirst(emailHash -> !TextUtils.isEmpty(emailHash));
    }

    @NonNull
    private Observable<String> loadFromMemory() {
        return Observable.create(subscriber -> {
            if (mEmailToken != null) {
                subscriber.onNext(mEmailToken);
            }
            subscriber.onCompleted();
        });
    }

    @NonNull
    private Observable<String> loadFromDisk() {
        return Observable.create(subscriber -> {
            try {
                if (mDataStoreService.exists(MODULE, KEY_DATA)) {
                    // Refills memory so the next load skips the disk read.
                    mEmailToken = mDataStoreService.get(MODULE, KEY_DATA, String.class);
                    subscriber.onNext(mEmailToken);
                }
            } catch (IOException e) {
                subscriber.onError(e);
            } finally {
                subscriber.onCompleted();
            }
        });
    }
}
