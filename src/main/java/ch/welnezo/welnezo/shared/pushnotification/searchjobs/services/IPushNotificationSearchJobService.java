/*
 * Contract for the search job feature used by the app: remote changes made through the API, plus a
 * local cached copy, with progress published as status codes on onDataChanged.
 */
package ch.welnezo.welnezo.shared.pushnotification.searchjobs.services;

import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJob;

import io.reactivex.Single;

import java.util.List;

import rx.Observable;

public interface IPushNotificationSearchJobService {

    /**
     * Values emitted by onDataChanged: a sync started, finished or failed, or all jobs were
     * removed.
     */
    int STATUS_SYNCING = 1;
    int STATUS_SYNCED = 2;
    int STATUS_SYNC_FAILURE = 3;
    int STATUS_REMOVE_ALL = 4;

    Observable<Boolean> removeSearchJob(int searchJobId);

    Observable<Boolean> removeSearchJob(String queryString);

    Observable<Boolean> removeAll();

    Observable<Boolean> addSearchJob(String title, String queryString);

    Observable<SearchJob> find(String queryString);

    void requestExtendSearchJobs();

    void sync();

    Single<List<SearchJob>> getAll();

    Observable<Integer> onDataChanged();

    boolean isPushSearchJob(String queryString);

    int getCount();
}
