/*
 * Declares persistence for recent searches: count, read all, replace the whole list, and remove
 * everything, reporting success or a removed count.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.services;

import ch.welnezo.welnezo.vehiclesearch.lastsearches.models.VehicleLastSearch;

import java.util.List;

public interface IVehicleLastSearchStore {
    int getCount();
    List<VehicleLastSearch> getAll();
    boolean store(List<VehicleLastSearch> searches);
    int removeAll();
}
