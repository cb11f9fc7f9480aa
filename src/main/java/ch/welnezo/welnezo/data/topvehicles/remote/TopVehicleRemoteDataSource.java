/*
 * Contract for loading top vehicles from the server for a query string, delivered as a Single.
 */
package ch.welnezo.welnezo.data.topvehicles.remote;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;

import io.reactivex.Single;

import java.util.List;

public interface TopVehicleRemoteDataSource {
    Single<List<TopVehicle>> getTopVehicles(String queryString);
}
