package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.welnezo.domain.notifications.model.VehicleHit;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import java.util.List;

import rx.Observable;

/**
 * The vehicles that this device's search jobs delivered (notification hits).
 */
public interface NotificationHitService {
    /**
     * Fetches the hits from the backend and stores them; new ones are unwatched.
     */
    Observable<VehicleResponse> sync();

    List<VehicleHit> getVehicleHits();

    List<Integer> getUnwatchedIds();

    io.reactivex.Observable<List<Integer>> onUnwatchedIds();

    int getCount();

    Observable<Vehicle> loadById(int vehicleId);

    Observable<Boolean> checkOnline(int vehicleId);
}
