package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import io.reactivex.Flowable;

import java.util.List;

import rx.Observable;

/**
 * The user's favourite vehicles, kept locally and synchronized with the account.
 */
public interface IVehicleFavoriteService {
    int getCount();

    List<Integer> getIds();

    String getSortBy();

    boolean isSyncing();

    void syncAnonymousAccount();

    void syncWithAccount();

    Observable<Integer> onSynchronization();

    boolean isFavorite(int vehicleId);

    boolean isOnline(int vehicleId);

    /**
     * Reloads the vehicle from the backend and stores it with its online state.
     */
    Observable<Vehicle> checkOnlineStatus(int vehicleId);

    /**
     * Emits a stored vehicle whose online state changed on reload.
     */
    Observable<Vehicle> onOnlineStatusChanged();

    Observable<Boolean> add(Vehicle v);

    Observable<Boolean> remove(Vehicle v);

    Observable<Boolean> removeAll();

    void toggleFavorite(Vehicle v);

    void releaseMemory();

    Observable<Vehicle> getVehicle(int vehicleId);

    Vehicle getFromMemoryCache(int vehicleId);

    Observable<Vehicle> onFavoriteFail();

    Observable<Vehicle> onFavoriteSuccess();

    Flowable<Vehicle> onFavoriteChanged();

    void sort(String sortBy);
}
