package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.List;

import rx.Observable;

/**
 * Similar vehicles of a vehicle, cached until released.
 */
public interface IVehicleAlternativeService {
    Observable<List<AlternativeVehicle>> getAlternatives(int vehicleId, String queryString);

    void releaseMemory();

    void clear();
}
