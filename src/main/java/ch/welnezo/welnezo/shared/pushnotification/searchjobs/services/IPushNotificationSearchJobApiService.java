/*
 * Contract for the network layer over the search job endpoints. Calls take the device token
 * explicitly and emit unwrapped results instead of raw Retrofit responses: a boolean for
 * deletions, otherwise the parsed job or list reply.
 */
package ch.welnezo.welnezo.shared.pushnotification.searchjobs.services;

import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJob;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJobResponse;

import java.util.Date;
import java.util.List;

import rx.Observable;

public interface IPushNotificationSearchJobApiService {

    Observable<Boolean> removeSearchJob(String token, int searchJobId);

    Observable<SearchJobResponse> getSearchJobs(String token, Date lastModified);

    Observable<SearchJob> addSearchJob(String token, SearchJob searchJob);

    Observable<Boolean> removeAll(String deviceToken);

    Observable<SearchJobResponse> extendSearchJobs(String token, List<Integer> searchJobIds);
}
