/*
 * Keeps the device's search jobs in an in-memory list backed by IDataStoreService under the
 * PNSearchJobs module. mObjects is loaded lazily from disk by load or getAll, and storeSjs
 * rewrites the disk copy after each change. The server's last-modified date is read once in the
 * constructor and then kept in mLastModified alongside its persisted copy. Write errors are logged
 * and swallowed, while read failures inside getAll and loadFromDisk reach the subscriber.
 */
package ch.welnezo.welnezo.shared.pushnotification.searchjobs.services;

import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJob;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJobResponse;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.Util;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class PushNotificationSearchJobStore implements IPushNotificationSearchJobStore {

    private final IDataStoreService mStoreService;

    private static final String MODULE = "PNSearchJobs";
    private static final String KEY_SEARCH_JOBS = "SearchJobs";
    private static final String KEY_LAST_MODIFIED = "lastModified";
    private static final String KEY_EXTEND_SEARCHJOB_DATE = "lastExtendSearchJobDate";

    /**
     * Null means not yet read, which is distinct from an empty list.
     */
    private List<SearchJob> mObjects;
    private Date mLastModified;

    public PushNotificationSearchJobStore(IDataStoreService storeService) {
        mStoreService = storeService;
        try {
            // A read failure leaves mLastModified null, which makes the service run a sync at
            // construction.
            if (mStoreService.exists(MODULE, KEY_LAST_MODIFIED)) {
                mLastModified = mStoreService.get(MODULE, KEY_LAST_MODIFIED, Date.class);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Date getLastModified() {
        return mLastModified;
    }

    @Override
    public Date getRequestExtendSearchJobDate() {
        try {
            if (mStoreService.exists(MODULE, KEY_EXTEND_SEARCHJOB_DATE)) {
                return mStoreService.get(MODULE, KEY_EXTEND_SEARCHJOB_DATE, Date.class);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }

        return null;
    }

    @Override
    public void store(SearchJobResponse searchJobResponse) {
        try {
            // A null reply clears both the list and the last-modified date, forcing a full fetch
            // next time; if writing the list throws, the date is not written.
            storeSjs(searchJobResponse != null ? searchJobResponse.results : null);
            storeLastModified(searchJobResponse != null ? searchJobResponse.lastModified : null);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void add(final SearchJob searchJob) {
        // add is reached after fetchSearchJobs has stored the server list, so mObjects is normally
        // set; no duplicate-id check happens here.
        if (mObjects == null) {
            mObjects = new ArrayList<>();
        }
        mObjects.add(searchJob);

        try {
            storeSjs(mObjects);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public boolean update(SearchJob searchJob) {
        if (mObjects == null) {
            mObjects = new ArrayList<>();
        }

        // Replaces the entry in place so the job keeps its position; only the first matching id is
        // replaced, and false means no entry matched.
        for (int i = 0; i < mObjects.size(); i++) {
            if (mObjects.get(i).searchJobId == searchJob.searchJobId) {
                mObjects.remove(i);
                mObjects.add(i, searchJob);
                try {
                    storeSjs(mObjects);
                } catch (IOException e) {
                    Timber.e(e, e.getLocalizedMessage());
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public void remove(SearchJob searchJob) {
        if (mObjects == null) {
            mObjects = new ArrayList<>();
        }

        // Matches by id only, so a job object from an older list still removes the current entry.
        for (int i = 0; i < mObjects.size(); i++) {
            if (mObjects.get(i).searchJobId == searchJob.searchJobId) {
                mObjects.remove(i);
                try {
                    storeSjs(mObjects);
                } catch (IOException e) {
                    Timber.e(e, e.getLocalizedMessage());
                }
            }
        }
    }

    @Override
    public Single<List<SearchJob>> getAll() {
        // Runs lazily at subscription; the first use reads the stored array, and later calls
        // return the cached list itself, not a copy.
        return Single.fromCallable(() -> {
            if (mObjects != null) {
                return mObjects;
            }

            if (mStoreService.exists(MODULE, KEY_SEARCH_JOBS)) {
                final SearchJob[] sjs = mStoreService.getArray(MODULE, KEY_SEARCH_JOBS, SearchJob.class);
                // Wrapped in a new ArrayList because Arrays.asList is fixed-size, and add and
                // remove must work on mObjects.
                mObjects = new ArrayList<>(Arrays.asList(sjs));
            } else {
                mObjects = new ArrayList<>();
            }

            return mObjects;
        });
    }

    @Override
    public Observable<List<SearchJob>> load() {
        // Memory first, then disk: takeFirst keeps the first non-null list, so the disk read runs
        // only while mObjects is still null, and an empty cached list counts as loaded.
        return loadFromMemory()
                .concatWith(loadFromDisk())
                .takeFirst(Util::nonNull);
    }

    @Override
    public void clear() {
        try {
            // Resets to an empty list rather than null, so load answers from memory without
            // reading disk.
            mObjects = new ArrayList<>();
            mStoreService.remove(MODULE);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void storeRequestExtendSearchJobDate(Date date) {
        try {
            if (date == null) {
                mStoreService.remove(MODULE, KEY_EXTEND_SEARCHJOB_DATE);
            } else {
                mStoreService.put(MODULE, KEY_EXTEND_SEARCHJOB_DATE, date);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    public Observable<List<SearchJob>> loadFromMemory() {
        return Observable.just(mObjects);
    }

    public Observable<List<SearchJob>> loadFromDisk() {
        return Observable.fromCallable(() -> {
            if (mStoreService.exists(MODULE, KEY_SEARCH_JOBS)) {
                final SearchJob[] sjs = mStoreService.getArray(MODULE, KEY_SEARCH_JOBS, SearchJob.class);
                mObjects = new ArrayList<>(Arrays.asList(sjs));
            } else {
                mObjects = new ArrayList<>();
            }
            return mObjects;
        });
    }

    private void storeSjs(List<SearchJob> searchJobs) throws IOException {
        // Adopts the given list itself as mObjects, so the server reply's list becomes the cached
        // one.
        mObjects = searchJobs != null ? searchJobs : new ArrayList<>();

        // An empty list removes the key rather than writing an empty array, so exists reports
        // false and later loads build a fresh empty list.
        if (mObjects.isEmpty()) {
            mStoreService.remove(MODULE, KEY_SEARCH_JOBS);
        } else {
            final SearchJob[] sjs = new SearchJob[mObjects.size()];
            mObjects.toArray(sjs);

            mStoreService.putArray(MODULE, KEY_SEARCH_JOBS, sjs);
        }
    }

    private void storeLastModified(Date lastModified) throws IOException {
        mLastModified = lastModified;
        // A null date deletes the key, so a reply without lastModified makes the next fetch
        // unconditional.
        if (mLastModified != null) {
            mStoreService.put(MODULE, KEY_LAST_MODIFIED, mLastModified);
        } else {
            mStoreService.remove(MODULE, KEY_LAST_MODIFIED);
        }
    }
}
