/*
 * Declares the operations on the list of recent vehicle searches: save, remove, toggle favorite,
 * clear, count, and a stream of the list after each change.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.services;

import ch.welnezo.welnezo.vehiclesearch.lastsearches.models.VehicleLastSearch;

import io.reactivex.Flowable;

import java.util.List;

public interface IVehicleLastSearchService {
    void saveLastSearch(String uri);
    void remove(VehicleLastSearch lastSearch);
    void toggleFavorite(VehicleLastSearch lastSearch);
    void removeAll();
    int getLastSearchCount();
    Flowable<List<VehicleLastSearch>> onDataChanged();
}
