/*
 * Declares the three insertion network calls as RxJava Singles: the type certificate query, the
 * vehicle search narrowed by a props string, and vehicle creation yielding an Integer.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.models.EurotaxResponse;

import io.reactivex.Single;

/**
 * Legacy insertion API (app Retrofit).
 */
public interface IInsertionApiService {
    Single<VehicleQueryResponse.Result> resolveVehicleQuery(String type, String month, String year);

    Single<EurotaxResponse> resolveVehicles(String type, String month, String year, String props);

    Single<Integer> createVehicle(String month, String year, int providerVehicleId, int transmissionType);
}
