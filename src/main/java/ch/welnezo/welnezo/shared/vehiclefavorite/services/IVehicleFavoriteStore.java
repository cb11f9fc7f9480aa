/*
 * Contract for local favourite storage in memory and in a data store. Writes that touch stored
 * data declare IOException, single loads come back as RxJava 1 Observables, and clearing only the
 * memory cache is a separate call from clear.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavorite;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavoriteResponse;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import rx.Observable;

/**
 * Favourites in memory and in the data store.
 */
public interface IVehicleFavoriteStore {
    Date getLastModified();

    String getSortBy();

    void storeFromResponse(String sortBy, VehicleFavoriteResponse response);

    void storeSortBy(String sortBy, List<Integer> vehicleFavoriteIds);

    /**
     * The position argument means stored favourites keep an order chosen by the caller.
     */
    void add(int position, VehicleFavorite favorite) throws IOException;

    void update(Vehicle vehicle) throws IOException;

    void remove(int id) throws IOException;

    void removeVehicles();

    Observable<VehicleFavorite> load(int id);

    Observable<VehicleFavorite> loadFromMemory(int vehicleId);

    List<Integer> favoriteIds();

    List<Integer> inactiveIds();

    void clearMemoryCache();

    void clear();

    /**
     * Takes the ids of vehicles to drop from the store in one call.
     */
    void removeHardDeletedVehicles(List<Integer> hardDeletedVehicleIds);
}
