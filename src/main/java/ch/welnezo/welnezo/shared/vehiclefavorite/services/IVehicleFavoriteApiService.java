/*
 * Favourite calls at the level of results: each write yields an Observable<Boolean>, getVehicles
 * takes since as a Date, and getVehicleById takes no language argument, unlike the raw API.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavoriteResponse;

import java.util.Date;
import java.util.List;

import rx.Observable;

/**
 * The account's favourites on the backend.
 */
public interface IVehicleFavoriteApiService {
    Observable<Boolean> addFavorite(int userId, int id);

    Observable<Boolean> addFavorites(int userId, List<Integer> guidList);

    Observable<Boolean> removeFavorite(int userId, int vehicleId);

    Observable<Boolean> removeFavorites(int userId);

    /**
     * since is a Date here, while the raw API takes it as a String.
     */
    Observable<VehicleFavoriteResponse> getVehicles(int userId, String client, Date since);

    Observable<Vehicle> getVehicleById(int vehicleId);
}
