/*
 * Contract for the locally persisted copy of search jobs. It also holds the server's last-modified
 * time, used for conditional fetches, and the date an extension was last requested, used to limit
 * extensions to one per day.
 */
package ch.welnezo.welnezo.shared.pushnotification.searchjobs.services;

import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJob;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJobResponse;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import rx.Observable;

public interface IPushNotificationSearchJobStore {

    Observable<List<SearchJob>> load();

    void add(SearchJob searchJob);

    void remove(SearchJob searchJob);

    boolean update(SearchJob searchJob);

    Single<List<SearchJob>> getAll();

    void clear();

    Date getLastModified();

    Date getRequestExtendSearchJobDate();

    void storeRequestExtendSearchJobDate(Date date);

    void store(SearchJobResponse searchJobResponse);
}
