package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.vehicle.models.Leasing;

import rx.Observable;

/**
 * The leasing offer of a vehicle, cached per vehicle.
 */
public interface ILeasingService {
    Observable<Leasing> getLeasing(int vehicleId);
}
