/*
 * Coordinates saved search jobs between the server and a local store, for the device identified by
 * the push registration id. Remote reads go through fetchSearchJobs, which saves each full reply
 * in the store and falls back to the stored list on HTTP 304. Add, remove and sync all start from
 * it, so they work on a current list. Writes call the API first and touch the store only once the
 * server reports success. Sync and bulk-removal progress is broadcast as status codes on
 * mDataChanged.
 */
package ch.welnezo.welnezo.shared.pushnotification.searchjobs.services;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJob;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJobResponse;
import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.services.Util;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PushNotificationSearchJobService implements IPushNotificationSearchJobService {

    private final IPushNotificationService mPushNotificationService;
    private final IPushNotificationSearchJobApiService mApiService;
    private final IPushNotificationSearchJobStore mStore;
    /**
     * Held only while a sync runs; isSyncing uses it to drop overlapping sync calls.
     */
    private Subscription mSyncSubscription;
    /**
     * Handed to StringUtil.equals on every query string comparison in findByQueryString.
     */
    private final String[] mIgnoreParameters;
    private final EventBus<Integer> mDataChanged;

    public PushNotificationSearchJobService(IPushNotificationService pushNotificationService,
                                            IPushNotificationSearchJobApiService searchJobApiService,
                                            IPushNotificationSearchJobStore store) {
        mPushNotificationService = pushNotificationService;
        mApiService = searchJobApiService;
        mStore = store;
        mIgnoreParameters = new String[]{"sort"};
        mDataChanged = new EventBus<>();

        // With no stored last-modified date, a sync starts at construction; sync itself returns
        // early if there is no registration id yet.
        if (mStore.getLastModified() == null) {
            sync();
        }
    }

    private boolean isSyncing() {
        return mSyncSubscription != null && !mSyncSubscription.isUnsubscribed();
    }

    @Override
    public int getCount() {
        // Blocks the calling thread until the store's load emits; if it completes without a list,
        // the empty default yields 0.
        List<SearchJob> searchJobs = mStore.load().toBlocking().firstOrDefault(new ArrayList<SearchJob>());
        return searchJobs.size();
    }

    @Override
    public boolean isPushSearchJob(final String queryString) {
        // The found job, or null, is turned into a boolean by Util.nonNull; a lookup error becomes
        // false, and the call blocks until the store answers.
        return find(queryString)
                .map(Util::<SearchJob>nonNull)
                .onErrorResumeNext(Observable.just(false))
                .toBlocking().firstOrDefault(false);
    }

    @Override
    public Observable<Boolean> addSearchJob(final String title, final String queryString) {
        // Fetches the current server list first, so a job already present for this query is not
        // created twice; an empty query string never matches.
        return fetchSearchJobs().map(searchJobs -> findByQueryString(searchJobs, queryString))
                .flatMap(searchJob -> {
                    //If we already have a searchjob, no need to add it again
                    if (searchJob != null) {
                        return Observable.just(true);
                    }

                    // New jobs are push-only, with the email and contact flags off.
                    SearchJob searchJobToCreate = new SearchJob();
                    searchJobToCreate.queryString = queryString;
                    searchJobToCreate.title = title;
                    searchJobToCreate.isPush = true;
                    searchJobToCreate.isEmail = false;
                    searchJobToCreate.isContact = false;

                    return mApiService.addSearchJob(mPushNotificationService.getRegistrationId(), searchJobToCreate)
                            .map(createdSearchJob -> {
                                // Only the job returned by the server is cached, so the store
                                // holds the server's id for later removal by id.
                                if (createdSearchJob != null) {
                                    mStore.add(createdSearchJob);
                                }
                                return createdSearchJob != null;
                            });
                });
    }

    @Override
    public Observable<Boolean> removeSearchJob(int searchJobId) {
        Timber.i("removeSearchJob %s", searchJobId);

        // An id missing from the fetched list gives null, which deleteSearchJob treats as already
        // removed and answers true.
        return fetchSearchJobs()
                .map(searchJobs -> findById(searchJobs, searchJobId))
                .flatMap(searchJob -> deleteSearchJob(searchJob));
    }

    @Override
    public Observable<Boolean> removeSearchJob(final String queryString) {
        Timber.i("removeSearchJob");
        return fetchSearchJobs().map(searchJobs -> findByQueryString(searchJobs, queryString))
                .flatMap(searchJob -> deleteSearchJob(searchJob));
    }

    @Override
    public Observable<Boolean> removeAll() {
        // The store is cleared and STATUS_REMOVE_ALL sent only after the server confirms; a failed
        // request leaves the local list untouched.
        return mApiService.removeAll(mPushNotificationService.getRegistrationId())
                .doOnNext(success -> {
                    if (success) {
                        mStore.clear();
                        mDataChanged.send(STATUS_REMOVE_ALL);
                    }
                });
    }

    @Override
    public Observable<SearchJob> find(final String queryString) {
        // Reads only the local store, never the network, so the result may lag behind the server
        // until the next fetch.
        return mStore.load().map(searchJobs -> findByQueryString(searchJobs, queryString));
    }

    @Override
    public void requestExtendSearchJobs() {

        final Date requestSearchJobDate = mStore.getRequestExtendSearchJobDate();
        // At most one successful extension per day, judged by Util.isSameDay. The date is saved
        // only in onNext, so when nothing needs extending or the request fails, the next call
        // checks again.
        if (requestSearchJobDate != null && Util.isSameDay(new Date(), requestSearchJobDate)) {
            return;
        }

        getListOfSearchJobNeedToExtend()
                .flatMap(searchJobIds -> {
                    // Empty completes without emitting, so no request is sent and the extension
                    // date is not saved.
                    if (searchJobIds.isEmpty()) {
                        return Observable.empty();
                    } else {
                        return mApiService.extendSearchJobs(mPushNotificationService.getRegistrationId(), searchJobIds);
                    }
                })
                .map(response -> {
                    // Each returned job replaces the stored job with the same id; jobs not already
                    // stored are ignored by update.
                    if (response != null && response.results != null) {
                        for (SearchJob item : response.results) {
                            mStore.update(item);
                        }
                    }
                    return true;
                })
                .subscribe(ok -> mStore.storeRequestExtendSearchJobDate(new Date()),
                        e -> Timber.e(e, e.getLocalizedMessage()));
    }

    @Override
    public void sync() {
        // Every request needs the device token, so without a registration id there is nothing to
        // sync.
        if (isSyncing() || TextUtils.isEmpty(mPushNotificationService.getRegistrationId())) {
            return;
        }

        mDataChanged.send(STATUS_SYNCING);

        // The fetch runs on the io scheduler. Whether it succeeds or fails, the subscription is
        // released and the matching status is sent, so a later sync can start.
        mSyncSubscription = fetchSearchJobs().subscribeOn(Schedulers.io()).subscribe(searchJobs -> {
            if (isSyncing()) {
                mSyncSubscription.unsubscribe();
            }

            mSyncSubscription = null;
            mDataChanged.send(STATUS_SYNCED);
        }, e -> {
            if (isSyncing()) {
                mSyncSubscription.unsubscribe();
            }

            mSyncSubscription = null;
            mDataChanged.send(STATUS_SYNC_FAILURE);
        });
    }

    @Override
    public Single<List<SearchJob>> getAll() {
        return mStore.getAll();
    }

    @Override
    public Observable<Integer> onDataChanged() {
        return mDataChanged.asObservable();
    }

    private Observable<List<Integer>> getListOfSearchJobNeedToExtend() {
        // Collects the ids of jobs with no validity date or whose validity ends within 16 days
        // from now. Example: run on the 1st, a job valid until the 10th falls before the 17th and
        // is included; one valid until the 20th is not.
        return mStore.load().map(searchJobs -> {
            final List<Integer> searchJobIdToExtend = new ArrayList<>();
            if (searchJobs != null && !searchJobs.isEmpty()) {

                final Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 16);
                final Date sixteenDaysLater = cal.getTime();

                for (final SearchJob searchJob : searchJobs) {
                    if (searchJob.dateValid == null || searchJob.dateValid.before(sixteenDaysLater)) {
                        searchJobIdToExtend.add(searchJob.searchJobId);
                    }
                }
            }
            return searchJobIdToExtend;
        });
    }

    private SearchJob findByQueryString(List<SearchJob> searchJobs, String queryString) {

        // An empty or null query never matches, so callers treat it as no job found.
        if (TextUtils.isEmpty(queryString)) {
            return null;
        }

        if (searchJobs == null) {
            return null;
        }

        for (SearchJob searchJob : searchJobs) {
            if (StringUtil.equals(searchJob.queryString, queryString, mIgnoreParameters)) {
                return searchJob;
            }
        }
        return null;
    }

    private SearchJob findById(List<SearchJob> searchJobs, int searchJobId) {

        if (searchJobs == null) {
            return null;
        }

        for (final SearchJob searchJob : searchJobs) {
            if (searchJob.searchJobId == searchJobId) {
                return searchJob;
            }
        }
        return null;
    }

    private Observable<Boolean> deleteSearchJob(@Nullable final SearchJob searchJob) {
        //If no searchjob found or the remote job was removed, no need to remove it again from the server
        if (searchJob == null) {
            return Observable.just(true);
        }

        // A 404 from the server is treated as success, so the local copy is still removed; other
        // errors propagate and the store stays as it was.
        return mApiService.removeSearchJob(mPushNotificationService.getRegistrationId(),
                searchJob.searchJobId).onErrorResumeNext(e -> {
            if (e instanceof ApiError && ((ApiError) e).metaData.httpStatusCode == 404) {
                //Remote job was already deleted, keep trying to deregister it locally
                return Observable.just(true);
            } else {
                return Observable.error(e);
            }
        }).doOnNext(success -> {
            if (success) {
                mStore.remove(searchJob);
            }
        });
    }

    private Observable<List<SearchJob>> fetchSearchJobs() {
        // Sends the stored last-modified date so the server can answer 304, in which case the
        // stored list is kept. A fresh reply replaces both the whole stored list and the
        // last-modified date.
        return mApiService
                .getSearchJobs(mPushNotificationService.getRegistrationId(), mStore.getLastModified())
                .map(response -> {
                    mStore.store(response);
                    return response.results;
                })
                .onErrorResumeNext(e -> {
                    // Any status other than 304, and any non-API error, reaches the caller.
                    if (e instanceof ApiError && ((ApiError) e).metaData.httpStatusCode == 304) {
                        return mStore.load();
                    }

                    return Observable.error(e);
                });
    }
}
