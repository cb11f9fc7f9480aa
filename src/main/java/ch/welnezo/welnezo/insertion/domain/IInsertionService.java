/*
 * Keeps one type certificate search as state. resolveVehicles and createVehicle take no search
 * values, so setSearch supplies type, year and month first. addProp and clearProps shape the
 * filter that getPropString renders, and getEurotaxVehicles returns the found vehicles.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.models.EurotaxResponse;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import io.reactivex.Single;

import java.util.List;

/**
 * Legacy insertion service: the type certificate search, its answers and the matching vehicles.
 */
public interface IInsertionService {
    void setSearch(String type, String year, String month);

    void clearSearch();

    Single<VehicleQueryResponse.Result> resolveVehicleQuery(String type, String month, String year);

    Single<EurotaxResponse> resolveVehicles();

    List<EurotaxVehicle> getEurotaxVehicles();

    void clearEurotaxVehicles();

    void addProp(String id, String minValue, String maxValue);

    void clearProps();

    String getPropString();

    Single<Integer> createVehicle(int providerVehicleId, int transmissionType);
}
