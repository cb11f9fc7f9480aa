/*
 * Retrofit GET to dealers that sends filter, skip and take as query parameters and emits the
 * DealerResponse through an RxJava Observable.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealerresult.models.DealerResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface IDealerSearchApiService {
    @GET("dealers")
    Observable<DealerResponse> getDealers(@Query("filter") String filter, @Query("skip") int skip, @Query("take") int take);
}
