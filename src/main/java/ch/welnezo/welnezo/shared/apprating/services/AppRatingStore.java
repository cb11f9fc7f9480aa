/*
 * Persists app-rating state in the "AppRating" module of a data store service: whether the rating
 * prompt was answered, when it was last answered, and named counters. On construction it compares
 * a stored version marker with a fixed string, and on a mismatch it wipes the module but carries
 * over the last-answered date; when no marker exists, the marker is simply written. Store failures
 * are logged and turned into defaults (false, 0) rather than thrown, except in loadLastAnswered,
 * where errors reach the subscriber.
 */
package ch.welnezo.welnezo.shared.apprating.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Callable;

import rx.Observable;

import timber.log.Timber;

public class AppRatingStore implements IAppRatingStore {

    private static final String MODULE = "AppRating";
    private static final String KEY_LAST_ANSWERED_DATE = "lastAnsweredDate";
    private static final String KEY_VERSION = "version";
    private static final String KEY_ANSWERED = "isEnabled";
    /**
     * Format pattern for counter keys; for example, the key "launch" becomes "countOf[launch]".
     */
    private static final String KEY_COUNT = "countOf[%s]";

    private final IDataStoreService mStoreService;

    public AppRatingStore(IDataStoreService storeService) {
        this.mStoreService = storeService;

        try {
            if (storeService.exists(MODULE, KEY_VERSION)) {
                String key_version = storeService.get(MODULE, KEY_VERSION, String.class);
                if (!TextUtils.equals(key_version, "4.2.3")) {
                    /*
                    the version has changed, so the data previously stored
                    is discarded
                     */
                    Date lastAnswered = null;
                    // The date is read before remove(MODULE), which would otherwise erase it.
                    if (storeService.exists(MODULE, KEY_LAST_ANSWERED_DATE)) {
                        lastAnswered = storeService.get(MODULE, KEY_LAST_ANSWERED_DATE, Date.class);
                    }
                    storeService.remove(MODULE);
                    storeService.put(MODULE, KEY_VERSION, "4.2.3");

                    if (lastAnswered != null) {
                        /*
                         the last answered date is kept across versions
                         */
                        storeService.put(MODULE, KEY_LAST_ANSWERED_DATE, lastAnswered);
                    }
                }
            } else {
                // On a first run with no marker, only the version is written and nothing is
                // cleared.
                storeService.put(MODULE, KEY_VERSION, "4.2.3");
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Observable<Date> loadLastAnswered() {
        return Observable.fromCallable(new Callable<Date>() {
            @Override
            public Date call() throws Exception {
                // Runs only when subscribed; with no stored date the callable returns null, and a
                // store exception goes to onError instead of being logged.
                if (mStoreService.exists(MODULE, KEY_LAST_ANSWERED_DATE)) {
                    return mStoreService.get(MODULE, KEY_LAST_ANSWERED_DATE, Date.class);
                }
                return null;
            }
        });
    }

    @Override
    public void storeAnswered(boolean enabled) {
        try {
            mStoreService.put(MODULE, KEY_ANSWERED, enabled);
            // The answer flag and the current time are written as two separate puts; if the first
            // put fails, the second is skipped.
            mStoreService.put(MODULE, KEY_LAST_ANSWERED_DATE, new Date());
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public boolean loadAnswered() {
        try {
            if (mStoreService.exists(MODULE, KEY_ANSWERED)) {
                return mStoreService.get(MODULE, KEY_ANSWERED, Boolean.class);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
        return false;
    }

    @Override
    public void storeCountOf(final String key, final long value) {
        String keyName = String.format(KEY_COUNT, key);
        try {
            mStoreService.put(MODULE, keyName, value);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public long getCountOf(final String key) {
        try {
            String keyName = String.format(KEY_COUNT, key);
            if (mStoreService.exists(MODULE, keyName)) {
                Long value = mStoreService.get(MODULE, keyName, Long.class);
                // A missing key, a stored null and an IOException all read as 0.
                return value != null ? value : 0;
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
        return 0;
    }
}
